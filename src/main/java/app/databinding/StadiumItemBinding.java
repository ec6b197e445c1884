/*
 * Abstract binding base that keeps a layout's marker image, time row, inner RelativeLayout, three
 * text views and a plain View line as non-null final fields. Each is set once from a fixed-order
 * constructor argument list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StadiumItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView stadiumName1Text;

  @NonNull
  public final TextView stadiumName2Text;

  @NonNull
  public final View dottedLine;

  public StadiumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClock, ImageView ivMArker, LinearLayout llTime, RelativeLayout rl1,
      TextView tvNumber1, TextView tvStadiumName1, TextView tvStadiumName2, View viewDottLine,
      LinearLayout viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    // Field names differ from argument names: ivMArker becomes markerImage, rl1 becomes rootLayout
    // and viewDottLine becomes dottedLine.
    this.markerImage = ivMArker;
    this.timeLayout = llTime;
    this.rootLayout = rl1;
    this.numberText = tvNumber1;
    this.stadiumName1Text = tvStadiumName1;
    this.stadiumName2Text = tvStadiumName2;
    this.dottedLine = viewDottLine;
  }
}
