/*
 * The request category item's card, selection layout and name text are mapped from three slots and
 * handed to RttTypeItemBinding, which keeps them as container, itemBackground and itemText. The
 * dirty-flag word is set by invalidateAll in the constructor and cleared by executeBindings, which
 * writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixletix.tbsdriver.R;

/**
 * Binds item_rtt_type. It has no variables; the adapter sets the name and the selection itself.
 */
public class ItemRttTypeBinding extends RttTypeItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes itemBackground and slot 2 becomes itemText in the base class.
        sViewsWithIds.put(R.id.llRttType, 1);
        sViewsWithIds.put(R.id.tvRttType, 2);
    }
    public long mDirtyFlags = -1L;

    /**
     * 3 slots: the root card plus the two ids.
     */
    public ItemRttTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemRttTypeBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The card in slot 0 becomes container.
        super(bindingComponent, root, 0, (CardView) bindings[0], (LinearLayout) bindings[1],
                (TextView) bindings[2]);
        // container is the root card, so this clears the root's layout tag after mapping.
        this.container.setTag(null);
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
        // Returns true for any id, so setting a variable never reports failure even though nothing
        // is kept.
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
