package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for one request category chip: the clickable container, the background that shows the
 * selection and the category name.
 */
public abstract class RttTypeItemBinding extends ViewDataBinding {
    public final View container;
    public final View itemBackground;
    public final TextView itemText;

    public RttTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              View container, LinearLayout itemBackground, TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.itemBackground = itemBackground;
        this.itemText = itemText;
    }
}
