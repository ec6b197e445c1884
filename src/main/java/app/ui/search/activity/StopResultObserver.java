package app.ui.search.activity;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.search.activity.SearchListActivity;

import java.util.ArrayList;
import java.util.List;

import app.model.stop.Stop;

/**
 * Shows the stops found. A null list (success other than 1) or an empty one shows the no-result
 * text instead of the list.
 */
public class StopResultObserver implements Observer<List<Stop>> {
    public final SearchListActivity activity;

    public StopResultObserver(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<Stop> stops) {
        activity.stopAdapter.stops = stops != null ? stops : new ArrayList<Stop>();
        activity.stopAdapter.notifyDataSetChanged();
        activity.viewModel.showProgress.set(activity.stopAdapter.stops.isEmpty());
    }
}
