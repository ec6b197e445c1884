/*
 * Click handler that closes the duty info map screen by finishing the MapsDutyInfoActivity it was
 * built with.
 */
package app.map.bus;

import android.view.View;

import com.ixletix.tbsdriver.ui.maps.activity.MapsDutyInfoActivity;

public class DutyInfoCloseClickListener implements View.OnClickListener {

    public final MapsDutyInfoActivity activity;

    public DutyInfoCloseClickListener(MapsDutyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No result is set, so the caller gets the default result.
        activity.finish();
    }
}
