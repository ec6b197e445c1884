/*
 * Locates a toolbar layout's views by index and keeps only its root CoordinatorLayout. It binds no
 * variables or observables, so executeBindings() only clears the flag that invalidateAll() sets
 * when construction ends.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.ixletix.tbsdriver.R;

import androidx.databinding.DataBindingComponent;

public class ToolbarBinding extends ToolbarBaseBinding{

    /**
     * Layout ids map to slots 1 and 2; the root occupies slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.text, 2);
    }

    public final CoordinatorLayout mboundView0;


    /**
     * This initializer runs before the constructor body; invalidateAll() then sets it to 1,
     * leaving one pending pass.
     */
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots cover indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the layout's views, collected once by index.
    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which matches onFieldChange() always returning false.
        super(
                bindingComponent, root, 0,
                (TextView) bindings[2],
                (Toolbar) bindings[1]);

        // The base class keeps no views, so this class holds the root and clears the tag that
        // mapBindings() read.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, even ids this layout does not declare, and the variable is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
