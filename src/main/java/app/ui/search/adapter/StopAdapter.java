/*
 * Shows stop search results in a RecyclerView, one text row per entry in stops, each inflated from
 * the shared search list layout and bound through data binding. The mode given to the constructor
 * picks the label: the stop name for 0 and the stop code for any other value. Each bound row gets
 * a StopClickListener holding this adapter and the row position, and that listener reads callback
 * and stops only when the row is tapped.
 */
package app.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;

import app.databinding.SearchPlaceBaseBinding;
import app.model.stop.Stop;

import java.util.ArrayList;
import java.util.List;

public class StopAdapter extends RecyclerView.Adapter {

    public StopCallback callback;
    /**
     * The adapter never signals changes itself, so the owner must call a notify method after
     * replacing or changing this list.
     */
    public List<Stop> stops = new ArrayList<>();
    public int textMode = 0;

    public StopAdapter(Context context, int mode) {
        textMode = mode;
    }

    public interface StopCallback {
    }

    @Override
    public int getItemCount() {
        return stops.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder rHolder, int position) {
        StopViewHolder holder = (StopViewHolder) rHolder;
        // For example, mode 0 shows the stop name, while mode 1, or any other non-zero mode, shows
        // the stop code.
        if (textMode == 0) {
            holder.binding.placeText.setText(stops.get(position).getStopName());
        } else {
            holder.binding.placeText.setText(stops.get(position).getStopCode());
        }

        // A new listener is made on each bind, so a recycled row carries its current position.
        holder.binding.placeText.setOnClickListener(new StopClickListener(this, position));
        // Applies the binding at once, so the text is set before the row is drawn.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new StopViewHolder(DataBindingUtil.bind(inflater.inflate(R.layout.item_search_list, parent, false)));
    }


    public class StopViewHolder extends RecyclerView.ViewHolder {

        public SearchPlaceBaseBinding binding;

        public StopViewHolder(SearchPlaceBaseBinding v) {
            super(v.getRoot());
            binding = v;
        }
    }

}
