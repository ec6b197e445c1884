/*
 * Watches a status string and opens the no-data screen when it equals "fail"; any other value is
 * ignored.
 */
package app.alert.listener;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.alert.activity.AlertActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;

public class NoDataObserver implements Observer {
  public final AlertActivity activity;

  public NoDataObserver(AlertActivity activity) {
    this.activity = activity;
  }

  // opens the NoDataScreenActivity when the result is "fail"
  @Override
  public void onChanged(Object noData) {
    // The value must be a non-null String, since it is cast and equals is called on it.
    if (((String) noData).equals("fail")) {
      Intent intent = new Intent(activity, NoDataScreenActivity.class);
      activity.startActivity(intent);
    }
  }


}
