/*
 * Declares the views of a layout that a subclass fills: one MaterialButton and six TextView
 * fields, all final and set once in the constructor. The constructor takes a long, fixed-order
 * list of views and forwards the binding component, root and local field count to ViewDataBinding.
 * Many parameters share a type, so a subclass that swaps two of them still compiles, and only the
 * parameter order decides which view lands in which field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BusInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton onMapButton;

  public BusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, MaterialButton onMapButton, CardView callDetailsCard,
      LinearLayout callCardGetSupport, ImageView ivBack, ImageView ivCall, ImageView ivCallNumber,
      ImageView ivSearch, LinearLayout linCallNumber, LinearLayout llInfo,
      LinearLayout llParkingNav, LinearLayout llViewSchedule, NestedScrollView nestedScrollView,
      LinearLayout timing, @NonNull TextView arrivalText, @NonNull TextView callDescText,
      @NonNull TextView departureText, TextView tvDeptArraival, TextView tvDeptTime, TextView tvEndTime,
      @NonNull TextView supportText, TextView tvNumber, TextView tvRouteCode, TextView tvStadiumName,
      TextView tvStadiumName2, TextView tvStartTime, @NonNull TextView editProfileText,
      @NonNull TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Of the view arguments, only these seven become fields; the subclass later resets their tags
    // and gives them labels.
    this.onMapButton = onMapButton;
    this.arrivalText = arrivalText;
    this.callDescText = callDescText;
    this.departureText = departureText;
    this.supportText = supportText;
    this.editProfileText = editProfileText;
    this.titleText = titleText;
  }

  @NonNull
  public final TextView arrivalText;

  @NonNull
  public final TextView callDescText;

  @NonNull
  public final TextView departureText;

  @NonNull
  public final TextView supportText;

  @NonNull
  public final TextView editProfileText;

  @NonNull
  public final TextView titleText;

}
