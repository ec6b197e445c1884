/*
 * Abstract view-binding base for a detail layout: its constructor takes the layout's bars, text
 * views and divider views, but passes only the binding component, root and observed-field count on
 * to ViewDataBinding and keeps no view references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {

  public DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout actionBar, LinearLayout bodyLayout, LinearLayout footerLayout,
      TextView actionTitle, TextView actionSubtitle, TextView dateText, TextView timeText,
      TextView amountText, TextView statusText, TextView distanceText, TextView infoText,
      TextView clientCodeText, TextView clientNameText, TextView clientPhone, View lineName,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
