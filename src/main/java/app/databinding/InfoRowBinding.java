/*
 * Abstract holder for an information row, keeping its LinearLayout and TextView as final fields
 * once ViewDataBinding has been set up with the given component, root and registration count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {
  public final LinearLayout rowLayout;

  public final TextView rowText;

  public InfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout rowLayout, TextView rowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowLayout = rowLayout;
    this.rowText = rowText;
  }
}
