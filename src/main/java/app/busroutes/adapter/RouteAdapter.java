/*
 * Lists routes in a RecyclerView. onCreateViewHolder inflates item_bus_route through
 * HtmlBuilder.inflateBinding, and onBindViewHolder fills the row's texts and radio and gives the
 * row two click listeners. Each listener keeps the adapter and the position the row had when it
 * was bound, and reads routes and listener from the adapter when tapped. That makes routes and
 * listener shared public state: callers fill them before rows are shown or tapped.
 */
package app.busroutes.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;

import app.busroutes.model.RouteListResponse;
import app.databinding.ItemBusRouteBinding;
import helper.HtmlBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of today's routes. A row opens the route's trips; its radio saves the route, or asks before
 * removing it from the saved routes.
 */
public class RouteAdapter extends RecyclerView.Adapter {

    /**
     * Callers replace or edit this list directly, and the adapter never calls a notify method
     * itself, so whoever changes it must notify. Positions held by the click listeners index into
     * it.
     */
    public List<RouteListResponse.Route> routes = new ArrayList<>();
    /**
     * Must be set before a row is tapped. Both click listeners cast it to BusRouteActivityHolder,
     * so a null or any other type throws at the tap.
     */
    public RouteListener listener;
    public Context context;

    public RouteAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates RouteViewHolder.
        RouteViewHolder viewHolder = (RouteViewHolder) holder;
        RouteListResponse.Route route = routes.get(position);
        viewHolder.binding.routeNumberText.setText(route.getRouteCode());
        viewHolder.binding.routeNameText.setText(route.getRouteName());
        viewHolder.binding.startPointNameText.setText(route.getStartPointName());
        viewHolder.binding.endPointNameText.setText(route.getEndPointName());
        // A saved route shows the selected radio.
        viewHolder.binding.saveRouteImage.setImageResource(route.getRouteAdd() == 1 ? R.drawable.ic_selected_radio : R.drawable.ic_unselected_radio);
        // Runs the row binding's pending work now, within this bind call, rather than on a later
        // frame.
        viewHolder.binding.executePendingBindings();
        // The position is fixed at bind time. If routes changes without a rebind, a tap acts on
        // whatever route now sits at that index, or throws when the list has become shorter.
        viewHolder.binding.cardView.setOnClickListener(new RouteRowClickListener(this, position));
        viewHolder.binding.saveRouteImage.setOnClickListener(new SaveRouteClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires item_bus_route to produce an ItemBusRouteBinding.
        ItemBusRouteBinding binding = (ItemBusRouteBinding) HtmlBuilder.inflateBinding(
                parent, R.layout.item_bus_route, parent, false);
        return new RouteViewHolder(binding);
    }

    /**
     * Declares no methods. The row click listeners cast it to BusRouteActivityHolder to reach the
     * activity.
     */
    public interface RouteListener {
    }

    public class RouteViewHolder extends RecyclerView.ViewHolder {

        public ItemBusRouteBinding binding;

        public RouteViewHolder(ItemBusRouteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
