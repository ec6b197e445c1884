/*
 * Lists trips in a RecyclerView. onCreateViewHolder inflates item_bus_route_detail as a
 * BusCardBaseBinding, and onBindViewHolder copies one trip's fields into it and attaches a
 * TripClickListener. That listener carries the adapter and the bound position, and reads stops and
 * listener from the adapter only when tapped. Both are therefore shared public state that callers
 * set before rows are tapped.
 */
package app.busroutes.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;

import app.busroutes.model.TripListResponse;
import app.databinding.BusCardBaseBinding;
import helper.HtmlBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the trips running on a route today: the bus, how many stops it calls at, and its start
 * and end.
 */
public class RouteStopAdapter extends RecyclerView.Adapter {

    /**
     * Holds trips despite its name. Positions held by TripClickListener index into it, and nothing
     * here notifies the RecyclerView when it changes.
     */
    public List<TripListResponse.Trip> stops = new ArrayList<>();
    /**
     * TripClickListener calls onTripClick on it with no null check, so it must be set before the
     * first tap.
     */
    public TripListener listener;
    public Context context;

    public RouteStopAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return stops.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TripViewHolder viewHolder = (TripViewHolder) holder;
        TripListResponse.Trip trip = stops.get(position);
        viewHolder.binding.busNumberText.setText(trip.getBusNumber());
        // A missing stop count shows as empty text rather than the "null" that String.valueOf
        // would give. A count of 7 shows as "7".
        viewHolder.binding.stopsNumberText.setText(trip.getNumberOfStops() == null ? "" : String.valueOf(trip.getNumberOfStops()));
        viewHolder.binding.startTimeText.setText(trip.getStartTime());
        viewHolder.binding.endTimeText.setText(trip.getEndTime());
        viewHolder.binding.startPointNameText.setText(trip.getStartPointName());
        viewHolder.binding.endPointNameText.setText(trip.getEndPointName());
        viewHolder.binding.executePendingBindings();
        // Like the route rows, this uses the bind-time position. A list changed without a rebind
        // makes the tap report another trip, or throw if the index is now past the end.
        viewHolder.binding.cardView.setOnClickListener(new TripClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires item_bus_route_detail to produce a BusCardBaseBinding.
        BusCardBaseBinding binding = (BusCardBaseBinding) HtmlBuilder.inflateBinding(
                parent, R.layout.item_bus_route_detail, parent, false);
        return new TripViewHolder(binding);
    }

    /**
     * Told which trip row was tapped.
     */
    public interface TripListener {
        void onTripClick(int position, TripListResponse.Trip trip);
    }

    public class TripViewHolder extends RecyclerView.ViewHolder {

        public BusCardBaseBinding binding;

        public TripViewHolder(BusCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
