/*
 * Abstract binding base that keeps two images, a RecyclerView and three text views of a layout as
 * non-null final fields, plus a public BusRealTimeViewModel slot. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and stores selected views from
 * its argument list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.duty.viewmodel.BusRealTimeViewModel;

public abstract class ScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subTitle1;

  public BusRealTimeViewModel viewModel;

  public ScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView currentLocImg, ImageView currentLocationToggle, ImageView currentLocationToggle3,
      ImageView ivArowRight, ImageView ivToggleBack, ImageView trailingImage,
      LinearLayout locationToggle, RecyclerView recyclerList, TextView tvDate,
      TextView txtToggleForward, TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields take other names than the arguments: leftIcon is currentLocationToggle, centerIcon
    // ivToggleBack, titleText tvDate, subTitle txtToggleForward and subTitle1 labelText.
    this.leftIcon = currentLocationToggle;
    this.centerIcon = ivToggleBack;
    this.recyclerList = recyclerList;
    this.titleText = tvDate;
    this.subTitle = txtToggleForward;
    this.subTitle1 = labelText;
  }
}
