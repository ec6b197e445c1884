/*
 * Abstract holder that keeps the close card's CardView as a final field, after ViewDataBinding is
 * set up with the given component, root and registration count.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CloseCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public CloseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }
}
