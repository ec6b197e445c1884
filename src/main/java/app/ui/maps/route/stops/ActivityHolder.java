package app.ui.maps.route.stops;

import android.app.Activity;

/**
 * Only keeps the activity passed in. The field is public and can be replaced after construction.
 */
public class ActivityHolder implements com.google.android.gms.maps.GoogleMap.a {
    public Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
