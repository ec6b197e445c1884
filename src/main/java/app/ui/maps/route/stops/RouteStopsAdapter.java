/*
 * Lists a route's stops in the map bottom sheet and colours each row by how its sequence compares
 * with selectedPosition. Each row shows the best available time and gets a StopItemClickListener
 * holding its index, which uses the listener to find matching bus markers on the map.
 */
package app.ui.maps.route.stops;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StadiumItemBinding;
import app.transit.stops.parcel.StopEvent;
import app.util.DateFormatter;
import com.bumptech.glide.Glide;
import com.ixletix.tbsdriver.R;
import helper.HtmlBuilder;
import common.binding.BindingAdapters;

import java.util.ArrayList;
import java.util.List;

public class RouteStopsAdapter extends RecyclerView.Adapter {

    public List<StopEvent> stops = new ArrayList<>();
    public RouteStopListener listener;
    public Context context;
    /**
     * Must be set before any bind: it is unboxed for the comparisons in onBindViewHolder, so a
     * null value throws.
     */
    public Integer  selectedPosition;


    public RouteStopsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return stops.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RouteStopViewHolder viewHolder = ((RouteStopViewHolder) holder);

        // The last row hides the dotted line that leads on to a following stop.
        if (position == stops.size()-1){
            viewHolder.binding.dottedLine.setVisibility(View.GONE);
        }else {
            viewHolder.binding.dottedLine.setVisibility(View.VISIBLE);
        }

        // With selectedPosition 3, stops with sequence 1 and 2 take this branch, sequence 3 takes
        // the last branch, and sequence 4 onward takes the middle one.
        if(selectedPosition > stops.get(position).getSequence()){
            // Earlier stops use ic_next_marker, with ic_text_color for both the text and the line.
            Glide.with(context).load(R.drawable.ic_next_marker).into(viewHolder.binding.markerImage);
            viewHolder.binding.stadiumName1Text.setTextColor(context.getColor(R.color.ic_text_color));
            viewHolder.binding.dottedLine.getBackground().setTint(context.getColor(R.color.ic_text_color));
        }else if(selectedPosition < stops.get(position).getSequence()){
            // Later stops use ic_previus_marker, with colorPrimaryDark for the text and the line.
            Glide.with(context).load(R.drawable.ic_previus_marker).into(viewHolder.binding.markerImage);
            viewHolder.binding.stadiumName1Text.setTextColor(context.getColor(R.color.colorPrimaryDark));
            viewHolder.binding.dottedLine.getBackground().setTint(context.getColor(R.color.colorPrimaryDark));
        }else if (selectedPosition.equals(stops.get(position).getSequence())){
            // The selected stop mixes both styles: the earlier-style marker and text colour with
            // the later-style line colour.
            Glide.with(context).load(R.drawable.ic_next_marker).into(viewHolder.binding.markerImage);
            viewHolder.binding.stadiumName1Text.setTextColor(context.getColor(R.color.ic_text_color));
            viewHolder.binding.dottedLine.getBackground().setTint(context.getColor(R.color.colorPrimaryDark));
        }

        viewHolder.binding.stadiumName1Text.setText(stops.get(position).getStopName());

        // The time falls back from actual to expected to scheduled, skipping null or empty values;
        // if all three are missing, the lbl_map_detail_na label is shown.
        if(stops.get(position).getActualTime()!=null && stops.get(position).getActualTime().length()>0){
            viewHolder.binding.numberText.setText(DateFormatter.parseTime(stops.get(position).getActualTime()));
        }else if(stops.get(position).getExpectedTime()!=null && stops.get(position).getExpectedTime().length()>0){
            viewHolder.binding.numberText.setText(DateFormatter.parseTime(stops.get(position).getExpectedTime()));
        }else  if(stops.get(position).getScheduledTime()!=null && stops.get(position).getScheduledTime().length()>0){
            viewHolder.binding.numberText.setText(DateFormatter.parseTime(stops.get(position).getScheduledTime()));
        }else{
            viewHolder.binding.numberText.setText(BindingAdapters.getLabel(context,"","lbl_map_detail_na"));
        }

        viewHolder.binding.executePendingBindings();
        // The listener reads adapter.stops at the captured index when the row is tapped.
        viewHolder.binding.rootLayout.setOnClickListener(new StopItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StadiumItemBinding binding = (StadiumItemBinding) HtmlBuilder.inflateBinding(
                parent, R.layout.item_map_bottom_sheet, parent, false);
        return new RouteStopViewHolder(binding);
    }

    /**
     * Declares no methods, but StopItemClickListener casts the assigned listener to
     * RefreshCallbackHolder, so the object given here has to be of that type.
     */
    public interface RouteStopListener {
    }

    public class RouteStopViewHolder extends RecyclerView.ViewHolder {

        public StadiumItemBinding binding;

        public RouteStopViewHolder(StadiumItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
