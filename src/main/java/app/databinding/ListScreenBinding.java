/*
 * Holds typed references to views of a screen layout, plus a BusRouteViewModel slot, for a
 * concrete subclass to fill. The constructor takes fifteen views in a fixed order and keeps eight
 * of them in fields whose names differ from the parameter names, so subclasses must pass every
 * view in exactly this order.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.bus.routes.BusRouteViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {

    /**
     * Not final and not assigned in this constructor, so it stays null until set elsewhere.
     */
    public BusRouteViewModel viewModel;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final ImageView backButton;

    public final ImageView progressImage;

    public final ImageView openSearchButton;

    public final NestedScrollView scrollView;

    public final RecyclerView routeList;

    public final TextView noDataTitle;

    public final TextView noDataDescription;

    /**
     * Arguments are matched only by position: btnNoti, btnSearch and icon become backButton,
     * progressImage and openSearchButton, and firstText and secondText become noDataTitle and
     * noDataDescription. mainLayout, appLayout, headerImage, toolbar, recyclerEmployee, spareText
     * and extraText are accepted but not stored.
     */
    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout mainLayout, AppBarLayout appLayout, ImageView headerImage,
            CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, ImageView btnNoti,
            ImageView btnSearch, ImageView icon, NestedScrollView nestedScrollView,
            RelativeLayout recyclerEmployee, RecyclerView recycleEmployeeList, TextView spareText,
            TextView firstText, TextView secondText, TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.backButton = btnNoti;
        this.progressImage = btnSearch;
        this.openSearchButton = icon;
        this.scrollView = nestedScrollView;
        this.routeList = recycleEmployeeList;
        this.noDataTitle = firstText;
        this.noDataDescription = secondText;
    }
}
