/*
 * Closes the training activity when the view this listener is attached to is clicked.
 */
package app.training.listeners;

import android.view.View;

import com.ixletix.tbsdriver.ui.training.activity.TrainingActivity;

public class TrainingFinishListener implements View.OnClickListener {
    private final TrainingActivity activity;

    public TrainingFinishListener(TrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
