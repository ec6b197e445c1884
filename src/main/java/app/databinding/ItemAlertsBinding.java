/*
 * The alert row's views are handed up to the super constructor from a four-slot mapBindings array.
 * This class adds only its own root field and a dirty-flag word. invalidateAll marks the binding
 * dirty and asks for a rebind, and executeBindings clears the word without touching any view, so a
 * pass leaves the adapter's texts as they are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixletix.tbsdriver.R;

/**
 * Binds item_alerts, one occurrence row. It has no variables; AlertListAdapter sets the name and
 * the count itself.
 */
public class ItemAlertsBinding extends TextPairBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 3 fix the order in which the private constructor passes these views up.
        sViewsWithIds.put(R.id.llCount, 1);
        sViewsWithIds.put(R.id.tvAlertName, 2);
        sViewsWithIds.put(R.id.tvAlertCount, 3);
    }
    /**
     * -1 reads as dirty until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    /**
     * 4 slots: the root row plus the three ids.
     */
    public ItemAlertsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemAlertsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the slot order: root row, llCount, tvAlertName, tvAlertCount.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3]);
        // The root is also kept in this class's own field after the super call, then its layout
        // tag is cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value, so a caller setting any variable sees success while
        // nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
