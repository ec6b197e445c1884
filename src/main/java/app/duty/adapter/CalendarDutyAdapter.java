/*
 * Shows the entries of a public list of DutyRecord that callers fill. getItemCount reads the
 * list's size, and onBindViewHolder reads entries by position. Row setup is split in two:
 * onCreateViewHolder hides the vacation and parking parts and writes the header labels once per
 * inflated row, while onBindViewHolder writes the per-duty texts each time a row is reused.
 */
package app.duty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;

import java.util.ArrayList;
import java.util.List;

import app.duty.DutyRecord;
import app.util.DateFormatter;
import common.binding.BindingAdapters;

/**
 * The calendar screen's rows (item_calender_list): a day's duties, with their code, start location
 * and start and end times as the duty cards show them. The vacation half stays hidden, since the
 * duties carry none.
 */
public class CalendarDutyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so no rows show until the list is filled or replaced.
     */
    public List<DutyRecord> items = new ArrayList<>();
    /**
     * Used for the label lookups in onCreateViewHolder; rows are inflated from the parent's
     * context instead.
     */
    public Context context;

    public CalendarDutyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calender_list, parent, false);
        row.findViewById(R.id.llVacationMain).setVisibility(View.GONE);
        row.findViewById(R.id.llParkingNav).setVisibility(View.GONE);
        ((TextView) row.findViewById(R.id.tvHeaderStartTime)).setText(BindingAdapters.getLabel(context, "", "lbl_Duty_time"));
        ((TextView) row.findViewById(R.id.tvHeaderEndTime)).setText(BindingAdapters.getLabel(context, "", "lbl_Duty_Stops"));
        // An anonymous subclass is needed because ViewHolder is abstract. Views are looked up by
        // id on each bind rather than cached.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // RecyclerView supplies a position from 0 to items.size() - 1. Null start or end times are
        // shown as empty text rather than passed to DateFormatter.parseTime.
        DutyRecord duty = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvHeaderDuty)).setText(duty.getDutyCode());
        ((TextView) holder.itemView.findViewById(R.id.tvCatDuty)).setText(duty.getDutyStartLocation());
        ((TextView) holder.itemView.findViewById(R.id.tvStartTime)).setText(duty.getDutyTripStartTime() == null ? "" : DateFormatter.parseTime(duty.getDutyTripStartTime()));
        ((TextView) holder.itemView.findViewById(R.id.tvEndTime)).setText(duty.getDutyTripEndTime() == null ? "" : DateFormatter.parseTime(duty.getDutyTripEndTime()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
