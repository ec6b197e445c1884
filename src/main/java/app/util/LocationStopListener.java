package app.util;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Marks the tracker as no longer running once location updates have been removed.
 */
public final class LocationStopListener implements OnCompleteListener<Void> {

    public final LocationTracker tracker;

    public LocationStopListener(LocationTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Runs when removal finishes, whether it succeeded or not, so checkSettings can start the
     * tracker again.
     */
    @Override
    public final void onComplete(Task<Void> task) {
        tracker.isRunning = false;
    }
}
