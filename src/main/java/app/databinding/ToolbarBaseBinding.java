/*
 * Base for the toolbar binding: its constructor forwards the component, root and local field count
 * to ViewDataBinding and stores no view references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {


    public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView text, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
