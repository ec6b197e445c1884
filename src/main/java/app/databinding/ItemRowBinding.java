/*
 * Declares the base type for a row binding whose constructor accepts the row's views but passes
 * only the binding component, root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {

    public ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cancel, LinearLayout container, TextView destAdd, TextView details,
            TextView review, TextView time, TextView title, View topSplitter) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
