/*
 * Abstract holder for the views of one chat list row. The generated subclass finds these views and
 * passes them in once, and adapter code then reads them through the public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChatListItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public final TextView dateText;

    public final TextView firstCharText;

    public final TextView lastMessageText;

    public final TextView nameText;

    public final TextView newIndicator;


    /**
     * Views are bound by position, so this parameter order must match the order of the casts in
     * the subclass's constructor call. For example, tvNewCount ends up in newIndicator.
     */
    public ChatListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout root, LinearLayout linMessage, TextView tvDate, TextView tvFirstChara,
        TextView tvLastMsg, TextView tvName, TextView tvNewCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = root;
        this.dateText = tvDate;
        this.firstCharText = tvFirstChara;
        this.lastMessageText = tvLastMsg;
        this.nameText = tvName;
        this.newIndicator = tvNewCount;
    }
}
