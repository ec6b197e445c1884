/*
 * Binds one chat list row. mapBindings finds its views, the private constructor hands them to the
 * parent's fields, and the only binding work is applying the new-indicator label. invalidateAll
 * sets the single dirty bit and schedules a rebind, and executeBindings takes that bit under the
 * lock and applies the label. No variables or observables are bound, so nothing else ever marks
 * this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixletix.tbsdriver.R;

import common.binding.BindingAdapters;

public class ChatListItemBindingImpl extends ChatListItemBinding  {

    /**
     * Maps layout view ids to indices in the 7-slot array that mapBindings fills. These indices
     * must agree with the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMessage, 2);
        sViewsWithIds.put(R.id.tvFirstChara, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvLastmsg, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
    }

    public ChatListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ChatListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked. The casts follow the parent's
        // parameter order, so bindings[6] lands in dateText and bindings[1] lands in newIndicator.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.newIndicator.setTag(null);
        // Storing the binding on the root view lets it be looked up later from that view alone.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored here, and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so the label is applied on the first pass after
        // construction and again after each explicit invalidate.
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdapters.setLabel(this.newIndicator, "lbl_dr_noti_new");
        }
    }
    // dirty flag 0x1L: all bindings (static texts)
    public long mDirtyFlags = 0xffffffffffffffffL;
}
