/*
 * Shows a fixed count of three rows using the item_time_schedule layout, and binding fills in no
 * data. The constructor accepts a context but keeps nothing from it.
 */
package app.duty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;
import app.databinding.TextOnlyItemBinding;

import java.util.ArrayList;
import java.util.List;

public class TimeScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    private List<String> items = new ArrayList<>();

    public TimeScheduleAdapter(Context context) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextOnlyItemBinding binding = (TextOnlyItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_time_schedule,parent,false);
        return new TimeScheduleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates TimeScheduleViewHolder, so this cast holds.
        TimeScheduleViewHolder walkACheckViewHolder = (TimeScheduleViewHolder)holder;

        // Runs pending binding updates now rather than on the next frame.
        walkACheckViewHolder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return 3;
    }

    public class TimeScheduleViewHolder extends RecyclerView.ViewHolder{
        public TextOnlyItemBinding binding;
        public TimeScheduleViewHolder(TextOnlyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
