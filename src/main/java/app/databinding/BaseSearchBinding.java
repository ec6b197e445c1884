/*
 * Holds the views a search screen updates and the SearchStateModel they read from. SearchBinding
 * casts the mapped views into this constructor, which keeps eight of them. The bg, ivEye,
 * ivSearch, toolbar and relative layout arguments are dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.search.SearchStateModel;

public abstract class BaseSearchBinding extends ViewDataBinding {
    /**
     * Assigned by SearchBinding.setVariable for variable id 1; its showProgress and busy
     * observables drive the visibility of the list, placeholder and clear icon.
     */
    public SearchStateModel mViewModel;
    public final EditText etSearch;
    public final ImageView ivBack;
    public final ImageView ivCross;
    public final ImageView ivClear;
    public final RecyclerView rvBottom;
    public final TextView tvNoData;
    public final TextView tvNoDataDesc;
    public final TextView tvTitle;

    public BaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView bg, EditText editText, ImageView ivBack, ImageView ivCross, ImageView ivEye,
                             ImageView ivClear, ImageView ivSearch, LinearLayout linToolbar, RelativeLayout relativeLayout,
                             RecyclerView rvBottom, TextView tvNoData, TextView tvNoDataDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // The argument named editText is the view kept as etSearch.
        this.etSearch = editText;
        this.ivBack = ivBack;
        this.ivCross = ivCross;
        this.ivClear = ivClear;
        this.rvBottom = rvBottom;
        this.tvNoData = tvNoData;
        this.tvNoDataDesc = tvNoDataDesc;
        this.tvTitle = tvTitle;
    }
}
