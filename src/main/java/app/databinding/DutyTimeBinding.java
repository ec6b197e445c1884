/*
 * Abstract binding base for a row layout; a subclass passes in its looked-up views, and this
 * constructor keeps them as final public fields that callers read after inflation.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a duty time row: a container, five text views and a divider.
 * The second layout passed in is not kept.
 */
public abstract class DutyTimeBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView startText;
    public final TextView endText;
    public final TextView middleText;
    public final TextView timeText;
    public final TextView statusText;
    public final View divider;

    public DutyTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout container, LinearLayout startToEndLayout,
                              TextView startText, TextView endText,
                              TextView middleText, TextView timeText,
                              TextView statusText, View divider) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its observable
        // registration slots from it; each field is assigned once here, so a null passed in stays
        // null.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.startText = startText;
        this.endText = endText;
        this.middleText = middleText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.divider = divider;
    }
}
