/*
 * Opens TrainingActivity from the dashboard when the view it is attached to is clicked.
 */
package app.dashboard;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.training.activity.TrainingActivity;

public class OpenTrainingClickListener implements View.OnClickListener {
    public final DashboardFragment dashboard;

    public OpenTrainingClickListener(DashboardFragment dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        // A detached fragment has no activity to build the Intent from, so the click is dropped.
        if (dashboard.getActivity() == null)
            return;
        Intent intent = new Intent(dashboard.getActivity(), TrainingActivity.class);
        dashboard.startActivity(intent);
    }
}
