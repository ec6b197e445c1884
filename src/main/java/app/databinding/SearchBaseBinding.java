/*
 * Abstract base holding the search layout's inputs, buttons, selector images and containers as
 * final fields. It also holds the SearchViewModel that RouteSearchBinding.setVariable assigns. The
 * constructor receives every view slot its subclass passes positionally and stores those it
 * declares as fields. It hands the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.search.SearchViewModel;

public abstract class SearchBaseBinding extends ViewDataBinding  {

    // views
    public final android.widget.EditText routeNameInput;

    public final android.widget.EditText searchInput;

    public final android.widget.ImageView ivBack;

    public final android.widget.ImageView ivSelectRouteName;

    public final android.widget.ImageView ivSelectRouteNo;

    public final android.widget.ImageView ivStopName;

    public final android.widget.ImageView ivStopNo;

    public final android.widget.LinearLayout llRootName;

    public final android.widget.LinearLayout llRootNo;

    public final android.widget.LinearLayout llStopName;

    public final android.widget.LinearLayout llStopNo;

    public final com.google.android.material.button.MaterialButton stopSearchButton;

    public final com.google.android.material.button.MaterialButton routeSearchButton;

    public final TextView titleText;

    // variables
    public SearchViewModel viewModel;

    /**
     * Parameter order is the contract with RouteSearchBinding, which passes slots by position.
     * searchInput comes before routeNameInput here, the reverse of the field order above.
     */
    public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bg
        , com.google.android.material.button.MaterialButton stopSearchButton
        , com.google.android.material.button.MaterialButton routeSearchButton
        , android.widget.EditText searchInput
        , android.widget.EditText routeNameInput
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivEye
        , android.widget.ImageView ivSearch
        , android.widget.ImageView ivSelectRouteName
        , android.widget.ImageView ivSelectRouteNo
        , android.widget.ImageView ivStopName
        , android.widget.ImageView ivStopNo
        , android.widget.LinearLayout linToolbar
        , android.widget.LinearLayout llRootName
        , android.widget.LinearLayout llRootNo
        , android.widget.LinearLayout llStopName
        , android.widget.LinearLayout llStopNo
        , androidx.core.widget.NestedScrollView nestedScrollView
        , android.widget.RelativeLayout rvBottom
        , android.widget.LinearLayout searchByRoute
        , android.widget.LinearLayout searchByStop
        , android.widget.TextView titleText
) {
        // The local field count passes straight through; RouteSearchBinding gives 1, for its
        // single showProgress registration.
        super(_bindingComponent, _root, _localFieldCount);
        
        this.stopSearchButton = stopSearchButton;

        this.routeSearchButton = routeSearchButton;

        this.searchInput = searchInput;

        this.routeNameInput = routeNameInput;

        this.ivBack = ivBack;

        this.ivSelectRouteName = ivSelectRouteName;

        this.ivSelectRouteNo = ivSelectRouteNo;

        this.ivStopName = ivStopName;

        this.ivStopNo = ivStopNo;

        this.llRootName = llRootName;

        this.llRootNo = llRootNo;

        this.llStopName = llStopName;

        this.llStopNo = llStopNo;

        this.titleText = titleText;

    }
}
