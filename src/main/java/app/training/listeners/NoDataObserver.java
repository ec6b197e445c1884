package app.training.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.ixletix.tbsdriver.ui.training.activity.TrainingActivity;

/**
 * Opens the no-data screen when a training call could not reach the server ("fail").
 */
public class NoDataObserver implements Observer<String> {
    private final TrainingActivity activity;

    public NoDataObserver(TrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String errorType) {
        if (errorType.equals("fail")) {
            activity.startActivity(new Intent(activity, NoDataScreenActivity.class));
        }
    }
}
