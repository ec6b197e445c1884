/*
 * LiveData observer for the training screen that opens the session-expired dialog when the value
 * is "401"; any other value is ignored.
 */
package app.training.listeners;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.training.activity.TrainingActivity;

/**
 * Shows the session-expired dialog when the training calls answer "401".
 */
public class UnauthorizedObserver implements Observer<String> {
    private final TrainingActivity activity;

    public UnauthorizedObserver(TrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String errorType) {
        if (errorType.equals("401")) {
            activity.showSessionExpiredDialog(activity);
        }
    }
}
