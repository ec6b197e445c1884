/*
 * Click handler that closes the alert screen by finishing the activity it was given; it keeps no
 * state of its own.
 */
package app.alert.listener;

import android.view.View;

import com.ixletix.tbsdriver.ui.alert.activity.AlertActivity;

public class CloseAlertListener implements View.OnClickListener {
  public final AlertActivity activity;

  public CloseAlertListener(AlertActivity activity) {
    this.activity = activity;
  }

  // finishes the activity on click
  @Override
  public void onClick(View v){
    activity.finish();
  }

}
