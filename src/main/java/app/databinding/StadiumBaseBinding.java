/*
 * Abstract base for StadiumBinding. Its constructor accepts six looked-up views in a fixed order
 * but keeps none of them, passing only the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StadiumBaseBinding extends ViewDataBinding  {
    
    public StadiumBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout lltextview
        , android.widget.RelativeLayout rl1
        , android.widget.TextView tvNumber1
        , android.widget.TextView tvStadiumName1
        , android.widget.TextView tvStadiumName2
        , android.widget.LinearLayout viewline1
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
