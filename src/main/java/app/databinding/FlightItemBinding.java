/*
 * Abstract base for a flight list item binding. Its constructor takes the item's text, image and
 * layout views and hands the component, root and registration count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FlightItemBinding extends ViewDataBinding {
  public FlightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView departureCityText, TextView departureCodeText, TextView destinationCityText,
      TextView destinationCodeText, TextView dateText, FrameLayout departureImage,
      LinearLayout departureLayout, FrameLayout destinationImage, LinearLayout destinationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
