/*
 * An abstract binding base that keeps typed references to an edit text, images, two recycler lists
 * and three text views, all supplied by a concrete binding through positional parameters. It also
 * holds a public TrainingViewModel slot that a subclass can set.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.training.viewmodel.TrainingViewModel;

public abstract class SearchFragmentBinding extends ViewDataBinding {

    public final EditText etSearch;
    public final ImageView imageBack;
    public final ImageView imgCross;
    public final RecyclerView rvTraining;
    public final RecyclerView recyclerSecondary;
    public final TextView tvNoData;
    public final TextView tvNoDataDesc;
    public final TextView tvTitle;
    /**
     * Public and not final, so a subclass or caller can assign it after construction.
     */
    public TrainingViewModel viewModel;

    /**
     * The fields are filled by position, so a caller passing views in a different order would
     * assign them to the wrong names.
     */
    public SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageviewFirst
            , EditText editText
            , ImageView imageviewSecond
            , ImageView imageviewThird
            , ImageView imageviewFourth
            , ImageView imageviewFifth
            , ImageView imageviewSixth
            , LinearLayout linearLayout
            , LinearLayout linearLayout2
            , LinearLayout linearLayout3
            , RecyclerView recyclerView
            , RecyclerView recyclerView2
            , TextView textviewFirstMessage
            , TextView textviewSecondMessage
            , TextView textviewThirdMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = editText;
        // The second image goes to imageBack, and the fifth goes to imgCross.
        this.imageBack = imageviewSecond;
        this.imgCross = imageviewFifth;
        // The first RecyclerView becomes rvTraining, and the second becomes recyclerSecondary.
        this.rvTraining = recyclerView;
        this.recyclerSecondary = recyclerView2;
        // The three text parameters map in order to tvNoData, tvNoDataDesc and tvTitle.
        this.tvNoData = textviewFirstMessage;
        this.tvNoDataDesc = textviewSecondMessage;
        this.tvTitle = textviewThirdMessage;
    }
}
