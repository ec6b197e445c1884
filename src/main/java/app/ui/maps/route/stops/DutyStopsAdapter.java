/*
 * Lists the stops of a duty in the map bottom sheet, one row per StopRecord in the public stops
 * list. Each bind fills a row from the record at that index and gives it a StopClickListener
 * holding the same index.
 */
package app.ui.maps.route.stops;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StadiumItemBinding;
import app.transit.stops.StopPage.StopRecord;
import app.util.DateFormatter;
import com.bumptech.glide.Glide;
import com.ixletix.tbsdriver.R;
import helper.HtmlBuilder;

import java.util.ArrayList;
import java.util.List;

public class DutyStopsAdapter extends RecyclerView.Adapter {

    /**
     * Read directly by getItemCount, by binding and by StopClickListener, which looks up the index
     * captured at bind time again on click.
     */
    public List<StopRecord> stops = new ArrayList<>();
    /**
     * Null until the owner assigns it; StopClickListener calls it without a check.
     */
    public DutyStopListener listener;
    public Context context;

    public DutyStopsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return stops.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DutyStopViewHolder viewHolder = ((DutyStopViewHolder) holder);

        // The dotted line links a stop to the next one, so the last row hides it, and the else
        // branch resets recycled rows.
        if (position == stops.size()-1){
            viewHolder.binding.dottedLine.setVisibility(View.GONE);
        }else {
            viewHolder.binding.dottedLine.setVisibility(View.VISIBLE);
        }

        // Duty rows never show the time layout; the time goes in numberText instead.
        viewHolder.binding.timeLayout.setVisibility(View.GONE);

        Glide.with(context).load(R.drawable.ic_duty_stop_marker).into(viewHolder.binding.markerImage);
        viewHolder.binding.stadiumName1Text.setTextColor(context.getColor(R.color.mainColor));

        viewHolder.binding.stadiumName1Text.setText(stops.get(position).getStopName());

        viewHolder.binding.stadiumName2Text.setText(HtmlBuilder.newStringBuilder("Stop code: ").append(stops.get(position).getStopCode()).toString());

        // A null or empty time falls back to "00:00" instead of being parsed.
        if(stops.get(position).getTime()!=null && stops.get(position).getTime().length()>0){
            viewHolder.binding.numberText.setText(DateFormatter.parseTime(stops.get(position).getTime()));
        }else{
            viewHolder.binding.numberText.setText("00:00");
        }

        // Applies the binding changes now, so the recycled row shows the new stop before it is
        // drawn.
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.rootLayout.setOnClickListener(new StopClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StadiumItemBinding binding = (StadiumItemBinding) HtmlBuilder.inflateBinding(
                parent, R.layout.item_map_bottom_sheet, parent, false);
        return new DutyStopViewHolder(binding);
    }

    public interface DutyStopListener {
        void onStopClick(StopRecord stop);
    }

    public class DutyStopViewHolder extends RecyclerView.ViewHolder {

        public StadiumItemBinding binding;

        public DutyStopViewHolder(StadiumItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
