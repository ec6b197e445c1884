/*
 * Shows route search results in a RecyclerView, one text row per entry in routes, each inflated
 * from the shared search list layout and bound through data binding. The mode given to the
 * constructor picks the label: the route name for 0 and the route code for any other value. Each
 * bound row gets a RouteClickListener carrying this adapter and the row position; that listener
 * reads callback only when the row is tapped.
 */
package app.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;

import app.databinding.SearchPlaceBaseBinding;
import app.model.search.RouteResponse.Route;

import java.util.ArrayList;
import java.util.List;

public class RouteAdapter extends RecyclerView.Adapter {

    public RouteCallback callback;
    /**
     * The adapter never signals changes itself, so whoever replaces or fills this list must call a
     * notify method afterwards.
     */
    public List<Route> routes = new ArrayList<>();

    public int textMode = 0;

    public RouteAdapter(Context context, int mode) {
        textMode = mode;
    }

    public interface RouteCallback {
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rHolder, int position) {
        RouteViewHolder holder = (RouteViewHolder) rHolder;
        if(textMode == 0){
            holder.binding.placeText.setText(routes.get(position).getRoute());
        }else{
            holder.binding.placeText.setText(routes.get(position).getRouteCode());
        }
        // A new listener is made on each bind, so a recycled row always carries the position it
        // was last bound to.
        holder.binding.placeText.setOnClickListener(new RouteClickListener(this, position));
        // Applies the binding now, so the row shows its new text before it is drawn rather than on
        // a later frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new RouteViewHolder(DataBindingUtil.bind(inflater.inflate(R.layout.item_search_list, parent, false)));
    }

    public class RouteViewHolder extends RecyclerView.ViewHolder {

        public SearchPlaceBaseBinding binding;

        public RouteViewHolder(SearchPlaceBaseBinding v) {
            super(v.getRoot()); binding = v;
        }
    }

}
