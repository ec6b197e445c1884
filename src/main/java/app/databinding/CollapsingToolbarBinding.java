/*
 * Abstract base binding for a collapsing-toolbar screen with a cover image, a profile image,
 * scrolling content and a list. A generated subclass resolves the views and passes them to the
 * constructor, which keeps some of them as final fields, while viewModel holds the bound bus-stop
 * variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.routes.BusStopViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {
    public final CollapsingToolbarLayout collapsingToolbar;

    public final ImageView coverImage;

    public final ImageView profileImage;

    public final NestedScrollView scrollView;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView subtitleText;


    /**
     * Stays null until it is assigned, so any binding code that reads it must allow for null.
     */
    public BusStopViewModel viewModel;

    /**
     * Fields take names that differ from their parameters: titleText gets tvDescription and
     * subtitleText gets tvAddress. A subclass must pass the views in this exact parameter order.
     */
    public CollapsingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout cHeaderBar, AppBarLayout bar, ImageView ivAllRound,
        CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar, ImageView ivCover,
        ImageView ivProfile, ImageView ivRound, NestedScrollView nestedScrollView,
        RelativeLayout rlMessage, RecyclerView rvChat, TextView tvDescription, TextView tvAddress,
        TextView tvCurrentStoppage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbar = collapsingToolbarLayout;
        this.coverImage = ivCover;
        this.profileImage = ivProfile;
        this.scrollView = nestedScrollView;
        this.recyclerView = rvChat;
        this.titleText = tvDescription;
        this.subtitleText = tvAddress;
    }
}
