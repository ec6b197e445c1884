package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one stadium list item. ivClock and viewLine are passed to the constructor but not kept.
 * The other seven views become non-null fields.
 */
public abstract class StadiumItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMArker;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvStadiumName1;

  @NonNull
  public final TextView tvStadiumName2;

  @NonNull
  public final View viewDottLine;

  public StadiumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClock, ImageView ivMArker, LinearLayout llTime, RelativeLayout rl1,
      TextView tvNumber1, TextView tvStadiumName1, TextView tvStadiumName2, View viewDottLine,
      LinearLayout viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMArker = ivMArker;
    this.llTime = llTime;
    this.rl1 = rl1;
    this.tvNumber1 = tvNumber1;
    this.tvStadiumName1 = tvStadiumName1;
    this.tvStadiumName2 = tvStadiumName2;
    this.viewDottLine = viewDottLine;
  }
}
