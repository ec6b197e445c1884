/*
 * Abstract base for a two-line item binding. Its constructor takes an image, two layouts and two
 * texts, and keeps every argument except the image as a public field for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

  // views
  public final LinearLayout layoutTop;
  public final LinearLayout layoutBottom;
  public final TextView firstText;
  public final TextView secondText;

  public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivImageView, LinearLayout layoutTop, LinearLayout layoutBottom,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.firstText = primaryText;
    this.secondText = secondaryText;
  }

}
