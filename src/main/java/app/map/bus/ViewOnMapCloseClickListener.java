/*
 * Close-button handler for the view-on-map screen. A tap finishes the ViewOnMapActivity it was
 * built with.
 */
package app.map.bus;

import android.view.View;

import com.ixletix.tbsdriver.ui.maps.activity.ViewOnMapActivity;

public class ViewOnMapCloseClickListener implements View.OnClickListener {

    public final ViewOnMapActivity activity;

    public ViewOnMapCloseClickListener(ViewOnMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No result is set before finishing.
        activity.finish();
    }
}
