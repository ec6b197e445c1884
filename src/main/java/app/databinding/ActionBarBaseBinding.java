/*
 * Holds the views that an action-bar layout binding exposes, plus the HomeViewModel it binds to. A
 * subclass locates the views and passes them to the constructor, which keeps the action button,
 * the content layout and the two no-data texts as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.duty.viewmodel2.HomeViewModel;

public abstract class ActionBarBaseBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final RelativeLayout contentLayout;
    public final TextView noDataDescription;
    public final TextView noDataTitle;

    /**
     * Assigned by the subclass's setVariable() and read there by executeBindings(); a null value
     * there leaves every observed flag false.
     */
    public HomeViewModel viewModel;

    public ActionBarBaseBinding(Object obj, View view, int i, LinearLayout linearLayout, MaterialButton materialButton, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.actionButton = materialButton;
        this.contentLayout = relativeLayout;
        this.noDataTitle = textView;
        this.noDataDescription = textView2;
    }
}
