/*
 * Shows a row of calendar days in a RecyclerView, each cell one seventh of the parent's width, and
 * highlights the cell at selectedPosition. Each bound cell gets a DateClickListener holding this
 * adapter and the cell's position; that listener changes selectedPosition, redraws the list and
 * reaches the host screen through the listener field, which must be set before any tap.
 */
package app.alert.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.model.MyCalendar;

import app.databinding.BaseSummaryBinding;

import helper.HtmlBuilder;

import java.util.ArrayList;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.DateViewHolder> {
  public int recycleCount = 0;
  public ArrayList<MyCalendar> days;
  public Context context;
  /**
   * Index of the highlighted day; it starts at 0, so the first day is highlighted until a tap
   * changes it.
   */
  public int selectedPosition = 0;
  public CalendarDateListener listener;
  public CalendarAdapter(Context context, ArrayList<MyCalendar> days) {
    this.days = days;
    this.context = context;

  }

  @Override
  public int getItemCount() {
    return days.size();
  }

  @Override
  public void onBindViewHolder(DateViewHolder holder, int position) {
    holder.binding.tvValue.setText(days.get(position).getDay());
    holder.binding.tvTitle.setText(days.get(position).getDate());
    // A fresh click listener is made on every bind so the position it carries matches the day now
    // shown in this recycled holder.
    holder.binding.rlContent.setOnClickListener(new DateClickListener(this, position));
    if (selectedPosition == position) {
      holder.binding.tvValue.setTextColor(context.getResources().getColor(R.color.white));
      holder.binding.tvTitle.setTextColor(context.getResources().getColor(R.color.white));
      holder.binding.rlContent.setBackground(context.getResources().getDrawable(R.drawable.date_select_background));
    } else {
      // Both branches set the background and both text colors, because a recycled holder otherwise
      // keeps the look of the day it showed before.
      holder.binding.rlContent.setBackground(null);
      holder.binding.tvValue.setTextColor(context.getResources().getColor(R.color.text_color_dark));
      holder.binding.tvTitle.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
    }
    holder.binding.executePendingBindings();
  }

  @Override
  public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ViewDataBinding binding = HtmlBuilder.inflateBinding(parent, R.layout.item_date_view, parent, false);

    //Assign the measured value of the width to the params
    ViewGroup.LayoutParams params = ((BaseSummaryBinding) binding).getRoot().getLayoutParams();
    // Seven cells fill the parent's width; for example a 1080-pixel parent gives 154-pixel cells,
    // with integer division dropping the remaining 2 pixels.
    params.width = parent.getMeasuredWidth() / 7;
    ((BaseSummaryBinding) binding).getRoot().setLayoutParams(params);

    return new DateViewHolder((BaseSummaryBinding) binding);
  }

  @Override
  public void onViewRecycled(DateViewHolder holder) {
    // Counts how many holders have been handed back for reuse.
    recycleCount++;
  }

  public class DateViewHolder extends RecyclerView.ViewHolder {

    public BaseSummaryBinding binding;

    public DateViewHolder(BaseSummaryBinding bind) {
      super(bind.getRoot());
      this.binding = bind;
    }
  }

  /**
   * Marker type with no methods; DateClickListener casts the stored listener to
   * AlertCalendarCallback to reach the screen.
   */
  public interface CalendarDateListener {
  }
}
