/*
 * Binding for a five-day flight item laid out in a constraint layout, with a text and two views
 * found by id. It binds no data. The constructor hands the mapped views to the base class,
 * invalidateAll sets one dirty bit and schedules a rebind, and executeBindings only clears that
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixletix.tbsdriver.R;

public class FiveDayFlightBinding extends BaseLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    static {
        // Four slots are mapped in total: the tagged constraint layout at 0 and these three id
        // views at 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exFiveDayText, 1);
        sViewsWithIds.put(R.id.exFiveDayFlightTop, 2);
        sViewsWithIds.put(R.id.exFiveDayFlightBottom, 3);
    }

    public FiveDayFlightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The bottom view (slot 3) goes in before the top view (slot 2), matching the base
     * constructor's order rather than the slot numbers.
     */
    private FiveDayFlightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[3],
                (View) bindings[2],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1]
        );
        // rootLayout is the slot 0 view, so this clears the binding tag that mapping relied on.
        this.rootLayout.setTag(null);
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
     * Any id is reported as set and the value is dropped, so nothing from a variable reaches the
     * views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
