/*
 * One polling step for the live stops screen. It first posts the activity's refreshTask to its
 * handler again after refreshDelayMillis. Then, if the device is online, it asks the API for the
 * bus's real-time position on the route and hands the reply to BusRealTimeCallback with the view
 * model.
 */
package app.duties.ui;

import android.content.Intent;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.duties.activity.StopsListActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.duty.viewmodel.BusRealTimeCallback;
import app.duty.viewmodel.BusRealTimeViewModel;

import java.util.HashMap;

public class StopsListPollTask implements Runnable
{
  public final StopsListActivity activity;

  public StopsListPollTask(final StopsListActivity activity) {this.activity = activity;}

  @Override public void run() {
    // schedule the next refresh before polling
    activity.refreshHandler.postDelayed(activity.refreshTask, activity.refreshDelayMillis);

    if (activity.isNetworkConnected()) {
      BusRealTimeViewModel viewModel = (BusRealTimeViewModel) activity.viewModel;
      // The live text is cleared before each request.
      viewModel.setLiveText("");

      // Route and asset ids come from the view model, and the language from stored preferences;
      // pageSize and pageNumber of 1 ask for one entry on the first page.
      HashMap<String, String> map = new HashMap<>();
      map.put("nUserId", "1");
      map.put("cToken", "YOUR_API_TOKEN");
      map.put("nRouteId", viewModel.routeId.get());
      map.put("nAssetId", viewModel.assetId.get());
      map.put("pageSize", "1");
      map.put("pageNumber", "1");
      map.put("nLanguageId", AppPreference.getInstance(viewModel.context)
          .getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));

      // The stored auth token is sent with a "Bearer " prefix; enqueue runs the call
      // asynchronously, so run returns before the reply arrives.
      viewModel.getApiService()
          .getBusOnRouteRealTime(
              "Bearer " + AppPreference.getInstance(viewModel.context)
                  .getString(AppPreferenceKey.PREF_AUTH_TOKEN),
              map).enqueue(new BusRealTimeCallback(viewModel));
    } else {
      // The no-internet screen covers this one, which stops polling until it is shown again.
      activity.startActivityForResult(new Intent(activity, NoInternetActivity.class), 101);
    }
  }
}
