/*
 * Abstract base holding a date, a title and a time text view, an icon and a container layout as
 * final fields for a subclass binding. Its constructor takes seven views in a fixed order and
 * stores five of them. It passes the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBaseBinding extends ViewDataBinding  {

    // views
    public final android.widget.TextView dateText;

    public final android.widget.LinearLayout llContainer;

    public final android.widget.ImageView icon;

    public final android.widget.TextView timeText;

    public final android.widget.TextView titleText;
    
    public ListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.ImageView imageView
        , android.widget.RelativeLayout rl1
        , android.widget.LinearLayout llContainer
        , android.widget.TextView dateText
        , android.widget.TextView titleText
        , android.widget.TextView timeText
) {
        super(_bindingComponent, _root, _localFieldCount);
        
        this.dateText = dateText;

        this.icon = icon;

        this.llContainer = llContainer;

        this.timeText = timeText;

        this.titleText = titleText;

    }
}
