/*
 * Binding for a small date-and-day row with no variables or expressions. It maps a relative layout
 * and two text views once and hands them to its base class. One dirty flag is kept so the
 * framework's rebind cycle still runs and completes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixletix.tbsdriver.R;

public class DateDayBinding extends BaseSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Only bit 1 is ever set by invalidateAll. The initial -1 has every bit set until the
     * constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    static {
        // Slots 1 and 2 are found by id, and slot 0 is the tagged root layout, giving three slots
        // in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_1, 1);
        sViewsWithIds.put(R.id.day_1, 2);
    }

    public DateDayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The base constructor takes the two text views before the root layout, so argument order
     * differs from slot order.
     */
    private DateDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (RelativeLayout) bindings[0]
        );
        // The root layout's binding tag is needed only during mapping, so it is cleared.
        this.rlContent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and ignores the value, so setting a variable never fails here and
     * never schedules a rebind.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
