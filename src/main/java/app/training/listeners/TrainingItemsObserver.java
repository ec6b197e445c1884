/*
 * Receives a category's loaded documents and shows them in the training RecyclerView. It empties
 * the previous contents, copies the new documents into the activity's trainingDocs, and points
 * displayedDocs and the chosen adapter's items at that same list. The adapter is picked from
 * categoryType: "video" uses the training list adapter and "pdf" uses the document list adapter. A
 * null or empty delivery leaves the screen unchanged, and any other type fills the lists but
 * attaches no adapter.
 */
package app.training.listeners;

import com.ixletix.tbsdriver.ui.training.activity.TrainingActivity;

import androidx.lifecycle.Observer;

import app.databinding.SearchFragmentBinding;
import app.training.model.TrainingDocPage;

import java.util.List;

public class TrainingItemsObserver implements Observer<List<TrainingDocPage.TrainingDoc>> {
    private final TrainingActivity activity;

    public TrainingItemsObserver(TrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<TrainingDocPage.TrainingDoc> trainingDocs) {

        if(trainingDocs != null && trainingDocs.size() > 0) {

            // After an earlier load, displayedDocs, trainingDocs and the adapters' items can be
            // one list object, so these clears may empty it more than once; the adapters are
            // notified so they drop their rows before the list refills.
            if(activity.displayedDocs.size() > 0) {
                activity.trainingDocs.clear();
                activity.displayedDocs.clear();
                activity.trainingListAdapter.items.clear();
                activity.trainingListAdapter.notifyDataSetChanged();

                activity.documentListAdapter.items.clear();
                activity.documentListAdapter.notifyDataSetChanged();
            }

            // addAll copies the delivered elements into the activity's own list, so later changes
            // to the delivered list do not alter the rows shown.
            activity.trainingDocs.addAll(trainingDocs);

            activity.displayedDocs = activity.trainingDocs;
            // The comparison ignores case, so "Video" or "PDF" also select an adapter.
            if(activity.categoryType.equalsIgnoreCase("video")){
                ((SearchFragmentBinding) activity.binding).rvTraining.setAdapter(activity.trainingListAdapter);
            } else if (activity.categoryType.equalsIgnoreCase("pdf")) {
                ((SearchFragmentBinding) activity.binding).rvTraining.setAdapter(activity.documentListAdapter);
            }
            // Assigning items makes the adapter share the activity's list, so a later clear in
            // CategoryClickListener also empties the adapter.
            if(activity.categoryType.equalsIgnoreCase("video")){
                activity.trainingListAdapter.items = activity.displayedDocs;
                activity.trainingListAdapter.notifyDataSetChanged();
            } else if (activity.categoryType.equalsIgnoreCase("pdf")) {
                activity.documentListAdapter.items = activity.displayedDocs;
                activity.documentListAdapter.notifyDataSetChanged();
            }
        }
    }
}
