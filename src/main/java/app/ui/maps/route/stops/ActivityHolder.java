package app.ui.maps.route.stops;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.ixletix.tbsdriver.R;

/**
 * Builds the info windows of the map screens with the activity passed in (public, replaceable).
 */
public class ActivityHolder implements com.google.android.gms.maps.GoogleMap.InfoWindowAdapter {
    public Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the map's own window frame; only its contents are replaced.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    /**
     * The marker's title over its snippet, which may run over several lines (arrival and
     * departure times of a stop), where the map's default window shows one line only.
     */
    @Override
    public View getInfoContents(Marker marker) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_map_info_window, null);
        ((TextView) view.findViewById(R.id.tvInfoTitle)).setText(marker.getTitle());
        TextView snippet = view.findViewById(R.id.tvInfoSnippet);
        snippet.setText(marker.getSnippet());
        snippet.setVisibility(marker.getSnippet() == null || marker.getSnippet().isEmpty() ? View.GONE : View.VISIBLE);
        return view;
    }
}
