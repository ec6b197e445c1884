/*
 * Handles a tap on one category tab. It marks that tab selected, empties any documents already
 * shown and resets the search box. It then stores the tab's category id and type on the activity
 * and either asks the view model to load that category's documents or opens the no-internet
 * screen. The adapter and position are fixed when the listener is built, so the category is read
 * from the adapter's list at tap time.
 */
package app.training.adapters;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;
import com.ixletix.tbsdriver.ui.training.activity.TrainingActivity;

import app.databinding.SearchFragmentBinding;
import app.training.listeners.TrainingActivityHost;
import app.training.model.TrainingCategory;
import app.training.model.TrainingDocPage;
import app.training.viewmodel.TrainingViewModel;

import java.util.List;

public class CategoryClickListener implements View.OnClickListener {
    private final CategoryTabAdapter adapter;
    private final int position;

    public CategoryClickListener(CategoryTabAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedIndex = position;
        TrainingCategory category = adapter.items.get(adapter.selectedIndex);
        // The cast requires the adapter's host to be a TrainingActivityHost; any other host type
        // throws ClassCastException here.
        TrainingActivity activity = ((TrainingActivityHost) adapter.host).activity;
        List<TrainingDocPage.TrainingDoc> displayedDocs = activity.displayedDocs;
        // The lists and adapters are cleared only when documents are currently shown, so the new
        // category's rows do not mix with the old ones.
        if (displayedDocs != null && displayedDocs.size() > 0) {
            activity.trainingDocs.clear();
            activity.trainingListAdapter.items.clear();
            activity.trainingListAdapter.notifyDataSetChanged();
            activity.documentListAdapter.items.clear();
            activity.documentListAdapter.notifyDataSetChanged();
        }
        ((SearchFragmentBinding) activity.binding).etSearch.setText("");
        activity.categoryId = category.getCategoryId();
        activity.categoryType = category.getCategoryType();
        if (activity.isNetworkConnected()) {
            ((TrainingViewModel) activity.viewModel).loadTrainingDocs(activity.categoryId);
        } else {
            // 101 is the request code for the no-internet screen
            activity.startActivityForResult(new Intent(activity, NoInternetActivity.class), 101);
        }
        // Rebinds every tab so the new selectedIndex moves the highlight to the tapped tab and off
        // the one selected before.
        adapter.notifyDataSetChanged();
    }
}
