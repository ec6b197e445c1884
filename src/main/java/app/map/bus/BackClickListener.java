package app.map.bus;

import android.view.View;

import app.databinding.ActivityMapBusRouteDetailBinding;
import com.ixletix.tbsdriver.ui.maps.activity.MapBusRouteDetailActivity;

public class BackClickListener implements View.OnClickListener {
    public final MapBusRouteDetailActivity activity;
    public BackClickListener(MapBusRouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Back first hides an open bottom sheet card. The activity finishes only when the card is
        // already not visible.
        if (((ActivityMapBusRouteDetailBinding) activity.binding).bottomSheetCard.getVisibility() == View.VISIBLE) {
            ((ActivityMapBusRouteDetailBinding) activity.binding).bottomSheetCard.setVisibility(View.GONE);
        } else {
            activity.finish();
        }
    }
}
