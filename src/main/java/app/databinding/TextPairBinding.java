/*
 * Abstract binding base whose constructor takes a subclass's looked-up views and keeps the two
 * text views as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding two text views; the two layouts passed in are not kept.
 */
public abstract class TextPairBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout container, LinearLayout secondTextLinearLayout,
                              TextView firstText, TextView secondText) {
        // _localFieldCount is handed to ViewDataBinding to size its observable registration slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
