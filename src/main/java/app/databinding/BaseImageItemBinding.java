/*
 * Gives an image message item one stored view and an unset MessageViewModel slot; the layout,
 * date-time and text views reach the constructor but are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import driver.login.viewmodel.MessageViewModel;

/**
 * Base for an image message item. Only ivImage is kept, as closeButton.
 */
public abstract class BaseImageItemBinding extends ViewDataBinding {
    /**
     * Nothing here assigns it, so it stays null until other code sets it.
     */
    public MessageViewModel viewModel;
    public final ImageView closeButton;

    public BaseImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView ivImage, RelativeLayout relativeLayout, TextView tvDateTime, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = ivImage;
    }
}
