/*
 * Keeps non-null typed references to an included binding, two CardView views and a LinearLayout of
 * one layout, each set once in the constructor from arguments a subclass supplies in a fixed
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionCardBinding extends ViewDataBinding {
  @NonNull
  public final CurrentLocationBinding locationSheet;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final LinearLayout secondCardContainer;

  public ActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrentLocationBinding header, CardView firstCard, CardView secondCard,
      LinearLayout secondCardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The header argument is stored as locationSheet, so the included binding must be passed in
    // that parameter position.
    this.locationSheet = header;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.secondCardContainer = secondCardContainer;
  }
}
