/*
 * Abstract base for ChatMessageBinding that keeps the date-time and message text views as fields.
 * Its constructor takes five views in the order ChatMessageBinding passes slots 2, 3, 1, 5 and 4,
 * and stores the last two.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MessageBaseBinding extends ViewDataBinding  {

    // views
    public final android.widget.TextView dateTimeText;

    public final android.widget.TextView messageText;
    
    public MessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImage
        , android.widget.LinearLayout linMessage
        , android.widget.RelativeLayout llMessage
        , android.widget.TextView dateTimeText
        , android.widget.TextView messageText
) {
        super(_bindingComponent, _root, _localFieldCount);
        
        this.dateTimeText = dateTimeText;

        this.messageText = messageText;

    }
}
