/*
 * Shows the activities of a duty as a vertical route timeline, with one row per DriverActivity in
 * items. Each bind first fills times and locations, then styles the markers and line views in two
 * passes. The first pass goes by the isFlagged flag and the second by the typology code, so the
 * second pass decides the final look wherever both touch the same view. Blanks and defaults are
 * written explicitly because recycled rows keep whatever the previous item set.
 */
package app.duty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;
import app.databinding.BaseDashboardBinding;
import app.duty.list.DriverActivity;
import app.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class DutyInfoRouteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows are read from this list by position, and getItemCount returns its size, so it must not
     * be null.
     */
    public List<DriverActivity> items = new ArrayList<>();

    /**
     * Context that Glide uses to load the marker drawables.
     */
    public Context context;

    public DutyInfoRouteAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        BaseDashboardBinding binding = (BaseDashboardBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_duty_info_route_list,parent,false);
        return new RouteStopViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates RouteStopViewHolder, so this cast holds.
        RouteStopViewHolder stopViewHolder = (RouteStopViewHolder)holder;
        DriverActivity dutiesModel = items.get(position);
        // The last row hides viewFirst and every other row shows it. It is set both ways because
        // holders are reused.
        if (position == items.size()-1){
            stopViewHolder.binding.viewFirst.setVisibility(View.GONE);
        }else {
            stopViewHolder.binding.viewFirst.setVisibility(View.VISIBLE);
        }

        // The start time fills two views with the same parsed value. A null or empty time shows
        // "00:00" in both rather than leaving an old row's text.
        if (dutiesModel.getStartTime()!=null && dutiesModel.getStartTime().length()>0) {
            stopViewHolder.binding.textEleventh.setText(DateFormatter.parseTime(dutiesModel.getStartTime()));
            stopViewHolder.binding.textSixth.setText(DateFormatter.parseTime(dutiesModel.getStartTime()));
        }else {
            stopViewHolder.binding.textEleventh.setText("00:00");
            stopViewHolder.binding.textSixth.setText("00:00");
        }
        // The end time follows the same rule and fills textEighth and textThird.
        if (dutiesModel.getEndTime()!=null && dutiesModel.getEndTime().length()>0) {
            stopViewHolder.binding.textEighth.setText(DateFormatter.parseTime(dutiesModel.getEndTime()));
            stopViewHolder.binding.textThird.setText(DateFormatter.parseTime(dutiesModel.getEndTime()));
        }else {
            stopViewHolder.binding.textEighth.setText("00:00");
            stopViewHolder.binding.textThird.setText("00:00");
        }

        // Flagged rows show imageFirst, textFourth and textFirst and hide viewSecond, and
        // unflagged rows reverse this. For the four known typology codes, the sky-blue and black
        // markers loaded here are replaced by the typology pass below, because Glide drops an
        // earlier request when a new one targets the same view.
        if (dutiesModel.isFlagged){
            stopViewHolder.binding.imageFirst.setVisibility(View.VISIBLE);
            stopViewHolder.binding.textFourth.setVisibility(View.VISIBLE);
            stopViewHolder.binding.textFirst.setVisibility(View.VISIBLE);
            stopViewHolder.binding.viewSecond.setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(context).load(R.drawable.ic_skyblue_radio).into(stopViewHolder.binding.imageSecond);
            com.bumptech.glide.Glide.with(context).load(R.drawable.ic_skyblue_radio).into(stopViewHolder.binding.imageFourth);
        }else {
            stopViewHolder.binding.viewSecond.setVisibility(View.VISIBLE);
            stopViewHolder.binding.imageFirst.setVisibility(View.GONE);
            stopViewHolder.binding.textFourth.setVisibility(View.GONE);
            stopViewHolder.binding.textFirst.setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(context).load(R.drawable.ic_black_radio).into(stopViewHolder.binding.imageSecond);
            com.bumptech.glide.Glide.with(context).load(R.drawable.ic_black_radio).into(stopViewHolder.binding.imageFourth);
        }

        // Each location is copied to two views, and a null or empty value clears both.
        if (dutiesModel.getStartLocation()!= null && dutiesModel.getStartLocation().length()>0) {
            stopViewHolder.binding.textNinth.setText(dutiesModel.getStartLocation());
            stopViewHolder.binding.textFifth.setText(dutiesModel.getStartLocation());
        }else {
            stopViewHolder.binding.textNinth.setText("");
            stopViewHolder.binding.textFifth.setText("");
        }

        if (dutiesModel.getEndLocation()!=null && dutiesModel.getEndLocation().length()>0) {
            stopViewHolder.binding.textTenth.setText(dutiesModel.getEndLocation());
            stopViewHolder.binding.textSecond.setText(dutiesModel.getEndLocation());
        }else {
            stopViewHolder.binding.textTenth.setText("");
            stopViewHolder.binding.textSecond.setText("");
        }

        // The typology description is shown as given, or cleared when it is null or empty.
        if (dutiesModel.getTypologyDescription() != null && dutiesModel.getTypologyDescription().length()>0) {
            stopViewHolder.binding.textSeventh.setText(dutiesModel.getTypologyDescription());
        }else {
            stopViewHolder.binding.textSeventh.setText("");
        }

        // Typology codes are matched case-insensitively, so "others" and "OTHERS" take this
        // branch, and a null code falls to the final else. Each known code sets one marker color
        // on imageSecond, imageThird and imageFourth, hides layoutFirst and layoutSecond, and
        // shows layoutTwelfth.
        if (dutiesModel.getTypologyCode()!= null && dutiesModel.getTypologyCode().equalsIgnoreCase("Others")){
            com.bumptech.glide.Glide.with(context).load(R.drawable.ic_black_radio).into(stopViewHolder.binding.imageSecond);
            com.bumptech.glide.Glide.with(context).load(R.drawable.ic_black_radio).into(stopViewHolder.binding.imageThird);
            com.bumptech.glide.Glide.with(context).load(R.drawable.ic_black_radio).into(stopViewHolder.binding.imageFourth);
            // Unlike the Driving, Shuttle and Break branches, this branch does not change
            // layoutEleventh or viewThird.
            stopViewHolder.binding.layoutFirst.setVisibility(View.GONE);
            stopViewHolder.binding.layoutSecond.setVisibility(View.GONE);
            stopViewHolder.binding.layoutTwelfth.setVisibility(View.VISIBLE);
            // A null start location counts as different from the end location. The same start
            // and end location gives a dotted line, and different locations give a solid one.
            if (dutiesModel.getStartLocation() != null && dutiesModel.getStartLocation().equalsIgnoreCase(dutiesModel.getEndLocation())){
                stopViewHolder.binding.viewSecond.setVisibility(View.VISIBLE);
                stopViewHolder.binding.viewSecond.setBackgroundResource(R.drawable.ic_black_dotted_line);
            }else {
                stopViewHolder.binding.viewSecond.setVisibility(View.VISIBLE);
                stopViewHolder.binding.viewSecond.setBackgroundResource(R.drawable.ic_black_line);
            }
        }else if (dutiesModel.getTypologyCode()!= null && dutiesModel.getTypologyCode().equalsIgnoreCase("Driving")){
            com.bumptech.glide.Glide.with(context).load(R.drawable.ic_skyblue_radio).into(stopViewHolder.binding.imageSecond);
            com.bumptech.glide.Glide.with(context).load(R.drawable.ic_skyblue_radio).into(stopViewHolder.binding.imageThird);
            com.bumptech.glide.Glide.with(context).load(R.drawable.ic_skyblue_radio).into(stopViewHolder.binding.imageFourth);
            stopViewHolder.binding.layoutFirst.setVisibility(View.GONE);
            stopViewHolder.binding.layoutSecond.setVisibility(View.GONE);
            stopViewHolder.binding.layoutEleventh.setVisibility(View.GONE);
            stopViewHolder.binding.layoutTwelfth.setVisibility(View.VISIBLE);
            // viewSecond is made visible in both outcomes, which overrides the flagged pass that
            // hides it.
            if (dutiesModel.getStartLocation() != null && dutiesModel.getStartLocation().equalsIgnoreCase(dutiesModel.getEndLocation())){
                stopViewHolder.binding.viewSecond.setVisibility(View.VISIBLE);
                stopViewHolder.binding.viewThird.setVisibility(View.GONE);
                stopViewHolder.binding.viewSecond.setBackgroundResource(R.drawable.ic_blue_dotted_line);
            }else {
                stopViewHolder.binding.viewSecond.setVisibility(View.VISIBLE);
                stopViewHolder.binding.viewSecond.setBackgroundResource(R.drawable.ic_sky_blue_line);
            }
        }else if (dutiesModel.getTypologyCode()!= null && dutiesModel.getTypologyCode().equalsIgnoreCase("Shuttle")){
            com.bumptech.glide.Glide.with(context).load(R.drawable.ic_red_radio).into(stopViewHolder.binding.imageSecond);
            com.bumptech.glide.Glide.with(context).load(R.drawable.ic_red_radio).into(stopViewHolder.binding.imageThird);
            com.bumptech.glide.Glide.with(context).load(R.drawable.ic_red_radio).into(stopViewHolder.binding.imageFourth);
            stopViewHolder.binding.layoutFirst.setVisibility(View.GONE);
            stopViewHolder.binding.layoutSecond.setVisibility(View.GONE);
            stopViewHolder.binding.layoutEleventh.setVisibility(View.GONE);
            stopViewHolder.binding.layoutTwelfth.setVisibility(View.VISIBLE);
            if (dutiesModel.getStartLocation() != null && dutiesModel.getStartLocation().equalsIgnoreCase(dutiesModel.getEndLocation())){
                stopViewHolder.binding.viewSecond.setVisibility(View.VISIBLE);
                stopViewHolder.binding.viewThird.setVisibility(View.GONE);
                stopViewHolder.binding.viewSecond.setBackgroundResource(R.drawable.ic_red_doted_line);
            }else {
                stopViewHolder.binding.viewSecond.setVisibility(View.VISIBLE);
                stopViewHolder.binding.viewSecond.setBackgroundResource(R.drawable.ic_red_line);
            }
        }else if (dutiesModel.getTypologyCode()!= null && (dutiesModel.getTypologyCode().equalsIgnoreCase("Break") || dutiesModel.getTypologyCode().equalsIgnoreCase("Breaks"))){
            com.bumptech.glide.Glide.with(context).load(R.drawable.ic_green_radio).into(stopViewHolder.binding.imageSecond);
            com.bumptech.glide.Glide.with(context).load(R.drawable.ic_green_radio).into(stopViewHolder.binding.imageThird);
            com.bumptech.glide.Glide.with(context).load(R.drawable.ic_green_radio).into(stopViewHolder.binding.imageFourth);
            stopViewHolder.binding.layoutFirst.setVisibility(View.GONE);
            stopViewHolder.binding.layoutSecond.setVisibility(View.GONE);
            stopViewHolder.binding.layoutEleventh.setVisibility(View.GONE);
            stopViewHolder.binding.layoutTwelfth.setVisibility(View.VISIBLE);
            if (dutiesModel.getStartLocation() != null && dutiesModel.getStartLocation().equalsIgnoreCase(dutiesModel.getEndLocation())){
                stopViewHolder.binding.viewSecond.setVisibility(View.VISIBLE);
                stopViewHolder.binding.viewThird.setVisibility(View.GONE);
                stopViewHolder.binding.viewSecond.setBackgroundResource(R.drawable.ic_green_doted_line);
            }else {
                stopViewHolder.binding.viewSecond.setVisibility(View.VISIBLE);
                stopViewHolder.binding.viewSecond.setBackgroundResource(R.drawable.ic_green_line);
            }
        }else {
            stopViewHolder.binding.layoutFirst.setVisibility(View.GONE);
            stopViewHolder.binding.layoutSecond.setVisibility(View.GONE);
            stopViewHolder.binding.layoutTwelfth.setVisibility(View.VISIBLE);
            stopViewHolder.binding.viewSecond.setBackgroundResource(R.drawable.ic_black_line);
        }
        // Applies pending binding updates at once rather than on the next frame, so a recycled row
        // does not briefly show stale values.
        stopViewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's generated binding so that bind calls reach its views directly.
     */
    public class RouteStopViewHolder extends RecyclerView.ViewHolder{
        public BaseDashboardBinding binding;

        public RouteStopViewHolder(BaseDashboardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
