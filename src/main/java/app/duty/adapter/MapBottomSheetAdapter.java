/*
 * Lists the stops of a trip in a bottom sheet and shows the best available arrival time for each.
 * Each stop's marker and name color depend on how its sequence number compares with selectedIndex.
 * Stops at or before the selected one get the previous-stop marker and the dark name color, and
 * later stops get the next-stop marker. Each row's tap goes to a MapItemClickListener built with
 * that row's position.
 */
package app.duty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;
import app.databinding.StadiumItemBinding;
import app.transit.stops.parcel.StopEvent;
import app.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class MapBottomSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<StopEvent> items = new ArrayList<>();

    /**
     * Must be set before binding, because it is unboxed in the comparisons and a null value
     * throws.
     */
    public Integer selectedIndex;
    public Context context;

    public MapBottomSheetAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StadiumItemBinding binding = (StadiumItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_map_bottom_sheet,parent,false);
        return new MapStopViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MapStopViewHolder stopViewHolder = (MapStopViewHolder)holder;

        // The final row hides dottedLine and all others show it. It is set both ways because rows
        // are reused.
        if (position == items.size()-1){
            stopViewHolder.binding.dottedLine.setVisibility(View.GONE);
        }else {
            stopViewHolder.binding.dottedLine.setVisibility(View.VISIBLE);
        }

        // Example with selectedIndex 3: sequence 2 gets ic_previus_marker and colorPrimaryDark,
        // and sequence 5 gets ic_next_marker and btn_background. Sequence 3 takes the equality
        // branch below and is styled like an earlier stop.
        if (selectedIndex > items.get(position).getSequenceNumber()){
            com.bumptech.glide.Glide.with(context).load(R.drawable.ic_previus_marker).into(stopViewHolder.binding.markerImage);
            stopViewHolder.binding.stadiumName1Text.setTextColor(context.getColor(R.color.colorPrimaryDark));

        }else if (selectedIndex < items.get(position).getSequenceNumber()){
            com.bumptech.glide.Glide.with(context).load(R.drawable.ic_next_marker).into(stopViewHolder.binding.markerImage);
            stopViewHolder.binding.stadiumName1Text.setTextColor(context.getColor(R.color.btn_background));
        }else {
            // The intValue calls compare the numbers themselves, so equal values match even when
            // the two Integer objects are different instances.
            if (selectedIndex.intValue()==items.get(position).getSequenceNumber().intValue()){
                com.bumptech.glide.Glide.with(context).load(R.drawable.ic_previus_marker).into(stopViewHolder.binding.markerImage);
                stopViewHolder.binding.stadiumName1Text.setTextColor(context.getColor(R.color.colorPrimaryDark));
            }else {
                com.bumptech.glide.Glide.with(context).load(R.drawable.ic_next_marker).into(stopViewHolder.binding.markerImage);
                stopViewHolder.binding.stadiumName1Text.setTextColor(context.getColor(R.color.btn_background));
            }
        }

        stopViewHolder.binding.stadiumName1Text.setText(items.get(position).getStopName());
        // The arrival time falls back from actual to estimated to scheduled, taking the first one
        // that is non-null and non-empty. If none qualifies, "00:00" is shown.
        if (items.get(position).getActualArrivalTime() != null && items.get(position).getActualArrivalTime().length()>0){
            stopViewHolder.binding.numberText.setText(DateFormatter.parseTime(items.get(position).getActualArrivalTime()));
        }else if (items.get(position).getEstimatedArrivalTime() != null && items.get(position).getEstimatedArrivalTime().length()>0){
            stopViewHolder.binding.numberText.setText(DateFormatter.parseTime(items.get(position).getEstimatedArrivalTime()));
        }else if (items.get(position).getScheduledArrivalTime() != null && items.get(position).getScheduledArrivalTime().length()>0){
            stopViewHolder.binding.numberText.setText(DateFormatter.parseTime(items.get(position).getScheduledArrivalTime()));
        }else {
            stopViewHolder.binding.numberText.setText("00:00");
        }
        stopViewHolder.binding.executePendingBindings();
        // The listener captures the row position at bind time.
        stopViewHolder.binding.rootLayout.setOnClickListener(new MapItemClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the generated binding so that onBindViewHolder can reach the row's views directly.
     */
    public class MapStopViewHolder extends RecyclerView.ViewHolder{
        public StadiumItemBinding binding;

        public MapStopViewHolder(StadiumItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
