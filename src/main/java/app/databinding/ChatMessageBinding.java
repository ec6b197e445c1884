/*
 * Binds a chat message layout by finding its views once and handing them to MessageBaseBinding,
 * with no variables or observables. The constructor fills a six-slot array, with slot 0 as the
 * root and slots 1 to 5 from viewIds. It then marks itself dirty and asks for a rebind. A rebind
 * pass only clears the pending flag.
 */
package app.databinding;

import android.view.View;

import com.ixletix.tbsdriver.R;

public class ChatMessageBinding extends MessageBaseBinding  {

    /**
     * Maps each view's resource id to its slot in the array mapBindings fills; for example tvText
     * lands in slot 4 and is passed on as the message text view.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.llMessage, 1);
        viewIds.put(R.id.ivImage, 2);
        viewIds.put(R.id.linMessage, 3);
        viewIds.put(R.id.tvText, 4);
        viewIds.put(R.id.tvDateTime, 5);
    }

    /**
     * Starts at -1, so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x1; hasPendingBindings reports true while any bit is set.
     */
    public long dirtyFlags = -1;

    // views
    public final android.widget.LinearLayout rootLayout;
    
    public ChatMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ChatMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not slot order: llMessage from slot
        // 1 is third and must cast to RelativeLayout.
        super(bindingComponent, root, 0
  
            , (android.widget.ImageView) bindings[2]

            , (android.widget.LinearLayout) bindings[3]

            , (android.widget.RelativeLayout) bindings[1]

            , (android.widget.TextView) bindings[5]

            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up again
        // from that view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
