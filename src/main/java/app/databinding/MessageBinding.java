/*
 * Binds a message row layout with no variables. mapBindings fills six slots from the id table and
 * the root. The constructor hands slots 1 to 5 to BaseMessageBinding and keeps the root linear
 * layout itself as llMessage, and the dirty-flag methods only track whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixletix.tbsdriver.R;

import androidx.databinding.DataBindingComponent;

public class MessageBinding extends BaseMessageBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMessage, 1);
        sViewsWithIds.put(R.id.linMessage, 2);
        sViewsWithIds.put(R.id.tvText, 3);
        sViewsWithIds.put(R.id.tvDateTime, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
    }

    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout llMessage;

    public MessageBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: root at 0 and id-mapped views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MessageBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // The view with id llMessage sits at slot 1 and is passed as a RelativeLayout; it is a
        // different view from this class's llMessage field, which is the root at slot 0.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (LinearLayout) bindings[2],
                (RelativeLayout) bindings[1],
                (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.llMessage = (LinearLayout) bindings[0];
        this.llMessage.setTag(null);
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
        // No variables exist, so any id is reported as set without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This pass writes no view; it only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
