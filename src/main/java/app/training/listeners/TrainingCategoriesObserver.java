/*
 * Receives the category list and puts it into the tab adapter. It then selects the first category
 * by storing its id and type on the activity and asking the view model to load that category's
 * documents. An empty list changes nothing.
 */
package app.training.listeners;

import com.ixletix.tbsdriver.ui.training.activity.TrainingActivity;

import androidx.lifecycle.Observer;

import app.training.model.TrainingCategory;
import app.training.viewmodel.TrainingViewModel;

import java.util.List;

public class TrainingCategoriesObserver implements Observer<List<TrainingCategory>> {
    private final TrainingActivity activity;

    public TrainingCategoriesObserver(TrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<TrainingCategory> trainingCategories) {
        if (trainingCategories.size() > 0) {
            activity.categoryAdapter.items = trainingCategories;
            activity.categoryAdapter.notifyDataSetChanged();
            // On the first delivery selectedIndex is still 0, so the highlighted tab and the
            // loaded documents refer to the same category.
            activity.categoryId = trainingCategories.get(0).getCategoryId();
            activity.categoryType = trainingCategories.get(0).getCategoryType();
            ((TrainingViewModel) activity.viewModel).loadTrainingDocs(activity.categoryId);
        }
    }
}
