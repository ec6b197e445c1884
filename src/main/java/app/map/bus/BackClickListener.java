/*
 * Handles the back control of the bus route detail screen in two steps: a press while the route
 * bottom sheet card is visible hides the card, and any other press finishes the activity.
 */
package app.map.bus;

import android.view.View;

import app.databinding.RouteSheetBinding;
import com.ixletix.tbsdriver.ui.maps.activity.MapBusRouteDetailActivity;

public class BackClickListener implements View.OnClickListener {
    public final MapBusRouteDetailActivity activity;
    public BackClickListener(MapBusRouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (((RouteSheetBinding) activity.binding).bottomSheetCard.getVisibility() == View.VISIBLE) {
            ((RouteSheetBinding) activity.binding).bottomSheetCard.setVisibility(View.GONE);
        } else {
            activity.finish();
        }
    }
}
