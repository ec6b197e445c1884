/*
 * Holds the views of an inspection question screen: back and option icons, yes and no layouts with
 * their texts, a list, title and question texts, and no-data texts. It also holds the
 * PreTripInspectionViewModel that the subclass binds. The constructor receives the views under
 * their layout names and stores them under other field names, for example ivBack as backButton and
 * tvNoData as noDataText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.duty.viewmodel.PreTripInspectionViewModel;

public abstract class DwacBaseBinding extends ViewDataBinding {
    public final TextView noButtonText;
    public final TextView noDataDescText;
    public final TextView noDataText;
    public final TextView qTitleText;
    public final TextView questionText;
    public final RecyclerView dwacTypeList;
    public final TextView titleText;
    public final TextView yesButtonText;
    public final ImageView backButton;
    public final ImageView optionIcon;
    public final LinearLayout noLayout;
    public final LinearLayout yesLayout;
    /**
     * Assigned by the subclass's setVariable(). While it is null, executeBindings() treats busy
     * and showProgress as false.
     */
    public PreTripInspectionViewModel viewModel;

    /**
     * The argument order must match the subclass's casts. Many parameters share a type, so
     * swapping two TextViews or LinearLayouts would still compile and bind the wrong view.
     */
    public DwacBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView bg, ImageView ivBack, ImageView ivOption, ImageView ivSearch,
                              LinearLayout llActionbar, LinearLayout llList, LinearLayout llNo,
                              LinearLayout llYes, RecyclerView rvDwacType, TextView tvNoData,
                              TextView tvNoDataText, TextView tvQTitle, TextView tvQuestion,
                              TextView tvTitle, TextView noButtonText, TextView yesButtonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = ivBack;
        this.optionIcon = ivOption;
        this.noLayout = llNo;
        this.yesLayout = llYes;
        this.dwacTypeList = rvDwacType;
        this.noDataText = tvNoData;
        this.noDataDescText = tvNoDataText;
        this.qTitleText = tvQTitle;
        this.questionText = tvQuestion;
        this.titleText = tvTitle;
        this.noButtonText = noButtonText;
        this.yesButtonText = yesButtonText;
    }
}
