/*
 * Click handler for the dialog's View button. Its action code is the notification's page id
 * number, chosen in showNotificationDialog. Code 1 only closes the dialog, 3 puts the duty list
 * into the activity's container, 4 opens training and 5 opens alerts, each after dismissing. Any
 * other value leaves the dialog open.
 */
package app.notification.ui;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.alert.activity.AlertActivity;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;
import com.ixletix.tbsdriver.ui.training.activity.TrainingActivity;

import app.duties.ui.DutyListFragment;

public class DialogActionListener implements View.OnClickListener {
    public final NotificationFragment fragment;
    public final int action;
    public DialogActionListener(NotificationFragment fragment,
                                int action) {
        this.fragment = fragment;
        this.action = action;
    }
    @Override
    public void onClick(View v) {
        if (action == 1) {
            fragment.dialog.dismiss();
        } else if (action == 3) {
            fragment.dialog.dismiss();
            var dutyFragment= new DutyListFragment();
            // The replacement goes onto the back stack under the tag it is stored with, so Back
            // undoes it. The bottom menu is then synced with that tag, which requires the host
            // activity to be a HomeActivity.
            fragment.getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0)
                    .replace(R.id.container, dutyFragment, "DutyListActivity")
                    .addToBackStack("DutyListActivity")
                    .commit();
            ((HomeActivity) fragment.getActivity()).
                    checkBottomMenuItem("DutyListActivity");
        } else if (action == 4) {
            fragment.dialog.dismiss();
            var intent= new Intent(fragment.getActivity(),
                    TrainingActivity.class);
            fragment.startActivity(intent);
        } else if (action == 5) {
            fragment.dialog.dismiss();
            Intent intent = new Intent(fragment.getActivity(),
                    AlertActivity.class);
            fragment.startActivity(intent);
        }
    }
}
