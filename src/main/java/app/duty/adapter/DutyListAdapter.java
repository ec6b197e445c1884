/*
 * Lists the driver's duties as one card per DutyRecord, showing times, the duty code, the start
 * location and the date. The reporting and duty-end times are derived by moving the trip start
 * back 30 minutes and the trip end forward 30 minutes. Each bind attaches a new
 * BusInfoClickListener and SignOnClickListener, which capture the row position and read this
 * adapter's items and callback when tapped.
 */
package app.duty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;
import app.databinding.BaseDutyReportingBinding;
import app.duty.DutyRecord;
import app.util.DateFormatter;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DutyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Marker type with no methods. The click listeners cast callback to DutyListPresenterCallback,
     * so whatever is stored here must be of that type.
     */
    public interface DutyListCallback {

    }

    /**
     * The click listeners read this at tap time, not at bind time, so it can be assigned after
     * binding but must be set before any tap.
     */
    public DutyListCallback callback;

    public List<DutyRecord> items = new ArrayList<>();

    public Context context;

    public DutyListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseDutyReportingBinding binding = (BaseDutyReportingBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.duty_list_rv_adapter,parent,false);
        return new DutyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DutyViewHolder dutyViewHolder = (DutyViewHolder)holder;

        //no arrow rotation when language "2" is selected
        if(AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")){
            // Other language values leave the rotation as the layout or an earlier bind set it.
            dutyViewHolder.binding.ivParkNav.setRotation(0.0f);
        }
        if (items != null) {
            // A missing or empty start time clears tvTime and tvReportingTime on this bind.
            if (items.get(position).getDutyTripStartTime() != null && items.get(position).getDutyTripStartTime().length()>0) {
                dutyViewHolder.binding.tvTime.setText(DateFormatter.parseTime(items.get(position).getDutyTripStartTime()));
                //calculation of 30 minutes reporting time
                Date date = DateFormatter.parseDateTime(items.get(position).getDutyTripStartTime());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // For example, a start of 08:15 becomes "07:45 AM". A start of 00:10 rolls back to
                // 11:40 PM of the previous day, because Calendar carries the change across
                // midnight.
                calendar.add(Calendar.MINUTE, -30);
                Date updatedDate = calendar.getTime();
                // The English locale keeps the AM/PM marker in English whatever the device
                // language, and "hh" gives a 12-hour clock.
                SimpleDateFormat format = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                String reportingTime = format.format(updatedDate);
                dutyViewHolder.binding.tvReportingTime.setText(reportingTime);
            } else {
                dutyViewHolder.binding.tvTime.setText("");
                dutyViewHolder.binding.tvReportingTime.setText("");
            }
            // End times move the other way: an end of 17:50 plus 30 minutes shows "06:20 PM" in
            // tvDutyEndValue, while tvEndTime shows the parsed end time itself.
            if (items.get(position).getDutyTripEndTime() != null && items.get(position).getDutyTripEndTime().length()>0){
                dutyViewHolder.binding.tvEndTime.setText(DateFormatter.parseTime(items.get(position).getDutyTripEndTime()));
                //calculation of updated Date and Time
                Date date = DateFormatter.parseDateTime(items.get(position).getDutyTripEndTime());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.MINUTE, 30);
                Date updatedDate = calendar.getTime();
                SimpleDateFormat format = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                String reportingTime = format.format(updatedDate);
                dutyViewHolder.binding.tvDutyEndValue.setText(reportingTime);
            } else {
                // Both end views are cleared so that a reused card does not keep another duty's
                // end times.
                dutyViewHolder.binding.tvEndTime.setText("");
                dutyViewHolder.binding.tvDutyEndValue.setText("");
            }
            dutyViewHolder.binding.tvName.setText(items.get(position).getDutyCode());
            dutyViewHolder.binding.tvName2.setText(items.get(position).getDutyStartLocation());
            dutyViewHolder.binding.tvDate.setText(DateFormatter.formatDate(items.get(position).getDutiesDate()));
        }
        // The position is captured now and looked up in items only on tap. A list that changes
        // without a rebind would make the tap resolve to a different record.
        dutyViewHolder.binding.cardView.setOnClickListener(new BusInfoClickListener(this,position)); //setting click listener for cardview
        dutyViewHolder.binding.relSignOn.setOnClickListener(new SignOnClickListener(this,position)); //calling sign on
        dutyViewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DutyViewHolder extends RecyclerView.ViewHolder {
        public BaseDutyReportingBinding binding;

        public DutyViewHolder(BaseDutyReportingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
