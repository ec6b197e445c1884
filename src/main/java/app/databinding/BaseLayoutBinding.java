/*
 * Exposes only the root ConstraintLayout of a layout with footer, header and hint views; the
 * constructor receives those three views but keeps none of them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             View footer, View header, ConstraintLayout root, TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = root;
    }
}
