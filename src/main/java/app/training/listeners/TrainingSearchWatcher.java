/*
 * Text watcher that hands the full current text of the search field to the training screen's
 * filterDocs; the before and after hooks do nothing.
 */
package app.training.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixletix.tbsdriver.ui.training.activity.TrainingActivity;

/**
 * Filters the shown documents by title on every change of the search field.
 */
public class TrainingSearchWatcher implements TextWatcher {
    private final TrainingActivity activity;

    public TrainingSearchWatcher(TrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on each edit with the whole text, not the changed range, so deleting a character
        // widens the filter again.
        activity.filterDocs(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
