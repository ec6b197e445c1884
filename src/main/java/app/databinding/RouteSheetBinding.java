/*
 * Abstract binding base that keeps the detail button, two cards and three text views of a layout
 * as non-null final fields. A subclass passes sixteen views in a fixed parameter order, and six of
 * them become fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RouteSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton routeDetailButton;

  @NonNull
  public final CardView bottomSheetCard;

  @NonNull
  public final CardView closeCard;

  @NonNull
  public final TextView stopsText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView distanceText;

  /**
   * Several parameters share the TextView type, so swapping two of them still compiles. The
   * argument order chosen by the subclass is what decides which view becomes stopsText, timeText
   * and distanceText.
   */
  public RouteSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton routeDetailButton, CardView bottomSheetCard, CardView closeCard,
      ImageView ivClock, ImageView ivClock1, ImageView ivClock3, @NonNull TextView stopsText,
      TextView tvDistanceKms, TextView tvEndPointName, TextView tvRootNumber, TextView tvRoute,
      TextView tvStartPointName, TextView tvStopKms, @NonNull TextView timeText,
      @NonNull TextView distanceText, TextView tvTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.routeDetailButton = routeDetailButton;
    this.bottomSheetCard = bottomSheetCard;
    this.closeCard = closeCard;
    this.stopsText = stopsText;
    this.timeText = timeText;
    this.distanceText = distanceText;
  }
}
