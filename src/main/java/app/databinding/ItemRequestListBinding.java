/*
 * Request row views are mapped into eight slots and passed, in slot order, to the super
 * constructor, which holds them. This class adds the view id table and a dirty-flag word. The
 * constructor clears the root's tag, registers itself on the root and invalidates, and
 * executeBindings later clears the flag without writing to any view.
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
 * Binds item_request_list, one request row. It has no variables; RequestListAdapter sets the
 * date, operator, request id, status and unread count itself.
 */
public class ItemRequestListBinding extends DutyTimeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 7 line up with the casts in the private constructor. The last one,
        // viewLine, is taken as a plain View.
        sViewsWithIds.put(R.id.linRequestDetail, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.tvRequestId, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.tvOperatorName, 5);
        sViewsWithIds.put(R.id.tvUnreadCount, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
    }
    /**
     * -1 reads as dirty until invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    /**
     * 8 slots: the root row plus the seven ids.
     */
    public ItemRequestListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemRequestListBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The arguments follow slot order: row, detail layout, date, request id, status, operator
        // name, unread count, then the divider.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6], (View) bindings[7]);
        // container is the view the super constructor kept. Its layout tag is cleared after
        // mapping.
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
        // Returns true for any id, although no variable is stored.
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
