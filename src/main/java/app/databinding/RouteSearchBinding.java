/*
 * Binds a search layout to a SearchViewModel: a progress bar follows the view model's showProgress
 * flag, and labels and hints are filled once. setVariable stores the view model and marks 0x2, and
 * a showProgress change arrives through onFieldChange and marks 0x1. invalidateAll marks 0x4.
 * executeBindings takes and clears these bits under the lock and writes only what they cover. The
 * constructor fills thirty view slots, hands most of them to SearchBaseBinding and keeps the
 * labels, input and progress bar the base does not hold. It ends with invalidateAll so the first
 * pass sets everything.
 */
package app.databinding;

import android.view.View;

import common.binding.BindingAdapters;
import app.base.BaseViewModel;
import app.viewmodel.search.SearchViewModel;
import com.ixletix.tbsdriver.R;

public class RouteSearchBinding extends SearchBaseBinding  {

    /**
     * Slots 13 to 29 come from this table; slots 0 to 12 are filled from the layout's own binding
     * tags, and those thirteen are the views whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.bg, 13);
        viewIds.put(R.id.linToolbar, 14);
        viewIds.put(R.id.ivBack, 15);
        viewIds.put(R.id.ivSearch, 16);
        viewIds.put(R.id.rvBottom, 17);
        viewIds.put(R.id.nestedScrollView, 18);
        viewIds.put(R.id.llRootNo, 19);
        viewIds.put(R.id.ivSelectRouteNo, 20);
        viewIds.put(R.id.llRootName, 21);
        viewIds.put(R.id.ivSelectRouteName, 22);
        viewIds.put(R.id.searchByRoute, 23);
        viewIds.put(R.id.ivEye, 24);
        viewIds.put(R.id.llStopName, 25);
        viewIds.put(R.id.ivStopName, 26);
        viewIds.put(R.id.llStopNo, 27);
        viewIds.put(R.id.ivStopNo, 28);
        viewIds.put(R.id.searchByStop, 29);
    }

    // dirty bits: 0x1 viewModel.showProgress, 0x2 viewModel, 0x4 static labels
    public long dirtyFlags = -1;

    // views
    public final android.widget.EditText stopNameInput;

    public final android.widget.ProgressBar progressBar;

    public final android.widget.TextView orLabel;

    public final android.widget.TextView routeNameLabel;

    public final android.widget.TextView routeNoLabel;

    public final android.widget.TextView stopNameLabel;

    public final android.widget.TextView stopNoLabel;

    public final android.widget.RelativeLayout rootLayout;
    
    public RouteSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirty slots, so every value in viewIds must stay below 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, viewIds));
    }

    private RouteSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable id 0 for showProgress. The two MaterialButtons
        // (slots 11 and 5) share a type, as do the two EditTexts (slots 9 and 4), so swapping
        // either pair compiles but binds the wrong view.
        super(bindingComponent, root, 1
  
            , (android.widget.ImageView) bindings[13]

            , (com.google.android.material.button.MaterialButton) bindings[11]

            , (com.google.android.material.button.MaterialButton) bindings[5]

            , (android.widget.EditText) bindings[9]

            , (android.widget.EditText) bindings[4]

            , (android.widget.ImageView) bindings[15]

            , (android.widget.ImageView) bindings[24]

            , (android.widget.ImageView) bindings[16]

            , (android.widget.ImageView) bindings[22]

            , (android.widget.ImageView) bindings[20]

            , (android.widget.ImageView) bindings[26]

            , (android.widget.ImageView) bindings[28]

            , (android.widget.LinearLayout) bindings[14]

            , (android.widget.LinearLayout) bindings[21]

            , (android.widget.LinearLayout) bindings[19]

            , (android.widget.LinearLayout) bindings[25]

            , (android.widget.LinearLayout) bindings[27]

            , (androidx.core.widget.NestedScrollView) bindings[18]

            , (android.widget.RelativeLayout) bindings[17]

            , (android.widget.LinearLayout) bindings[23]

            , (android.widget.LinearLayout) bindings[29]

            , (android.widget.TextView) bindings[1]
            );
        // routeNameInput, the two search buttons, titleText and searchInput were stored by the
        // base constructor, so their tags are cleared through the inherited fields.
        this.routeNameInput.setTag(null);
        this.stopNameInput = (android.widget.EditText) bindings[10];
        this.stopNameInput.setTag(null);
        this.orLabel = (android.widget.TextView) bindings[6];
        this.orLabel.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[12];
        this.progressBar.setTag(null);
        this.routeNameLabel = (android.widget.TextView) bindings[3];
        this.routeNameLabel.setTag(null);
        this.routeNoLabel = (android.widget.TextView) bindings[2];
        this.routeNoLabel.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.routeSearchButton.setTag(null);
        this.stopSearchButton.setTag(null);
        this.stopNameLabel = (android.widget.TextView) bindings[7];
        this.stopNameLabel.setTag(null);
        this.stopNoLabel = (android.widget.TextView) bindings[8];
        this.stopNoLabel.setTag(null);
        this.titleText.setTag(null);
        this.searchInput.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also lies inside the 0x7 mask, so a full pass re-reads showProgress and sets
                // the progress bar as well as the labels.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. A null clears the view model, and the next pass hides
        // the progress bar.
        if (1 == variableId) {
            this.viewModel = (SearchViewModel) variable;
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local id 0 is the only registration made in executeBindings.
            return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean viewModelShowProgress, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change to the whole value, marks the progress bit and reports the
            // change.
            case 0:
            {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is a SearchViewModel but is read as BaseViewModel, which is enough to reach
        // showProgress.
        BaseViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        // 0x7 is showProgress, view model or labels, so every dirty source re-evaluates the
        // progress bar.
        long progressFlags = dirtyFlags & 0x7L;
        int progressBarVisibility = 0;

        if (progressFlags != 0) {
            if (viewModel != null) {
                // read viewModel.showProgress
                viewModelShowProgress = viewModel.showProgress;
            }
            // Moves the slot 0 listener onto the current view model's observable, or drops it when
            // there is none, so a replaced view model stops triggering rebinds.
            updateRegistration(0, viewModelShowProgress);
            boolean viewModelShowProgressValue = viewModelShowProgress != null ? viewModelShowProgress.get() : false;

            if (progressFlags != 0) {
                dirtyFlags |= viewModelShowProgressValue ? 0x10L : 0x8L;
            }
            // Visibility stays 0, View.VISIBLE, only while showProgress is true. For example,
            // setVariable with a view model whose showProgress is false sets 0x2; the mask passes,
            // the value reads false and the bar is hidden.
            if (!viewModelShowProgressValue) {
                progressBarVisibility = android.view.View.GONE;
            }
        }

        // Same mask as the read above, so the bar is written only in a pass that computed a fresh
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // Only invalidateAll sets 0x4, so a view model swap or a progress change never re-applies
        // these labels and hints; the keys go to BindingAdapters exactly as written.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setLabel(this.routeSearchButton, "lbl_search_oprion_route_search_btn");
            BindingAdapters.setHint(this.routeNameInput, "lbl_search_oprion_route_name_no_placeholder");
            BindingAdapters.setLabel(this.routeNoLabel, "lbl_search_oprion_route_no");
            BindingAdapters.setLabel(this.routeNameLabel, "lbl_search_oprion_route_name");
            BindingAdapters.setLabel(this.orLabel, "lbl_search_option_Or");
            BindingAdapters.setLabel(this.stopSearchButton, "lbl_search_oprion_stop_search_btn");
            BindingAdapters.setLabel(this.stopNameLabel, "lbl_search_oprion_stop_name");
            BindingAdapters.setLabel(this.stopNoLabel, "lbl_search_oprion_stop_no");
            BindingAdapters.setHint(this.stopNameInput, "lbl_search_oprion_to_placeholder");
            BindingAdapters.setLabel(this.titleText, "lbl_Search_TItle");
            BindingAdapters.setHint(this.searchInput, "lbl_Search_Placeholder");
        }
    }
}
