/*
 * Wraps a TrainingActivity as a CategoryTabHost; CategoryClickListener casts the host back to this
 * class to reach the activity.
 */
package app.training.listeners;

import com.ixletix.tbsdriver.ui.training.activity.TrainingActivity;

import app.training.adapters.CategoryTabAdapter;

public class TrainingActivityHost implements CategoryTabAdapter.CategoryTabHost {
    public final TrainingActivity activity;

    public TrainingActivityHost(TrainingActivity activity) {
        this.activity = activity;
    }
}
