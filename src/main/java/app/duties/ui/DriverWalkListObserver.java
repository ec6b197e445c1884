/*
 * Appends each emitted walk-check list to both the activity's checkItems and the adapter's items.
 * It then refreshes the adapter and binds item 0. Nothing is cleared first, so repeated emissions
 * add up in both lists.
 */
package app.duties.ui;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.duties.activity.DriverWalkACheckActivity;

import java.util.List;

public class DriverWalkListObserver implements Observer {
    public final DriverWalkACheckActivity activity;

    public DriverWalkListObserver(DriverWalkACheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        final List list = (List) o;
        if (list != null) {
            activity.checkItems.addAll(list);

            activity.walkCheckAdapter.items.addAll(list);
            activity.walkCheckAdapter.notifyDataSetChanged();
            activity.bindItem(0);
        }
    }
}
