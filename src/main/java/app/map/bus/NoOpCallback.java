/*
 * A StatusListener that discards both messages and completion; the activity passed in is not kept.
 */
package app.map.bus;

import app.permission.StatusListener;
import com.ixletix.tbsdriver.ui.maps.activity.MapBusRouteDetailActivity;

public class NoOpCallback implements StatusListener {
    public NoOpCallback(MapBusRouteDetailActivity activity) {}

    @Override
    public void onMessage(String message) {}

    @Override
    public void onComplete() {}
}
