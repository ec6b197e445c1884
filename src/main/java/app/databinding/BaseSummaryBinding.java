/*
 * Keeps a summary row's title label, value label and content layout as final fields, each set once
 * from the constructor after ViewDataBinding receives the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSummaryBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvValue;
    public final RelativeLayout rlContent;

    public BaseSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView tvTitle, TextView tvValue, RelativeLayout rlContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.rlContent = rlContent;
    }

}
