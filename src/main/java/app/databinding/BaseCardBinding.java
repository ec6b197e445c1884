/*
 * Holds a card row's title, value, icon, arrow and container views as public final fields, each
 * set once in the constructor after the binding component, root and local field count go to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final ImageView ivIcon;
    public final ImageView ivArrow;
    public final TextView tvValue;
    public final RelativeLayout rlContainer;

    public BaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView tvTitle, ImageView ivIcon, ImageView divider, ImageView mdp, TextView tvValue,
                           RelativeLayout rlContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.ivIcon = ivIcon;
        // The divider argument is dropped, and mdp is the image kept as ivArrow.
        this.ivArrow = mdp;
        this.tvValue = tvValue;
        this.rlContainer = rlContainer;
    }

}
