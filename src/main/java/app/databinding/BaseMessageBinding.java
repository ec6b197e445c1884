/*
 * Keeps the date-time and text labels of a message row as final fields; the image, inner linear
 * layout and relative layout passed to the constructor are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMessageBinding extends ViewDataBinding {
    public final TextView tvDateTime;
    public final TextView tvText;

    /**
     * MessageBinding fills these arguments from mapped slots in the order shown.
     */
    public BaseMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView ivImage, LinearLayout linMessage, RelativeLayout llMessage, TextView tvDateTime,
                              TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDateTime = tvDateTime;
        this.tvText = tvText;
    }

}
