/*
 * Binds a category card layout that has no variables. The static id table tells mapBindings where
 * to place views, and the private constructor casts that array into the base fields.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags to track whether a
 * binding pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixletix.tbsdriver.R;

import androidx.databinding.DataBindingComponent;

public class CategoryBinding extends BaseCategoryBinding {

    /**
     * Slots 1 and 2 are filled by view id; slot 0 holds the root card view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSubType, 1);
        sViewsWithIds.put(R.id.tvCatName, 2);
    }

    public long mDirtyFlags = -1L;

    public CategoryBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array length: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CategoryBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (LinearLayout) bindings[1],
                (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it.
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
        // Every id is reported as accepted, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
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
