/*
 * Watches a response code string and, when it equals "401", asks the alert screen to show its
 * session-expired dialog; other codes are ignored and a null value would throw.
 */
package app.alert.listener;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.alert.activity.AlertActivity;

public class UnauthorizedObserver implements Observer {
  public final AlertActivity activity;

  // a constructor for initializing the AlertActivity
  public UnauthorizedObserver(AlertActivity activity){
    this.activity = activity;
  }

  // handles an unauthorized ("401") response
  @Override
  public void onChanged(Object unAuthorizedCode) {
    if (((String) unAuthorizedCode).equals("401")) {
      activity.showSessionExpiredDialog(activity);
    }
  }

}
