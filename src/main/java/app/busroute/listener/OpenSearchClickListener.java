/*
 * Click handler that starts SearchListActivity on top of the BusRouteActivity it holds. The intent
 * carries no extras, and the route screen stays open beneath it because finish is not called.
 */
package app.busroute.listener;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteActivity;
import com.ixletix.tbsdriver.ui.search.activity.SearchListActivity;

public class OpenSearchClickListener implements View.OnClickListener {

    public final BusRouteActivity activity;

    public OpenSearchClickListener(BusRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity, SearchListActivity.class);
        activity.startActivity(i);
    }
}
