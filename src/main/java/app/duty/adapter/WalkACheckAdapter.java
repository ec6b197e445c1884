/*
 * Draws one numbered cell per TripInfo. Each cell's background comes from its maxItems value, and
 * the cell at selectedPosition is then restyled as selected, so the selection style always wins.
 * Taps go to a WalkACheckClickListener, which updates selectedPosition and redraws all cells.
 */
package app.duty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;
import app.databinding.InfoRowBinding;
import app.duty.TripInfo;

import java.util.ArrayList;
import java.util.List;

public class WalkACheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Has no methods. WalkACheckClickListener casts listener to WalkACheckItemCallback, so the
     * stored object must be of that type.
     */
    public interface WalkACheckCallback {

    }

    public WalkACheckCallback listener;
    public Context context;
    /**
     * Starts at 0, so the first cell is shown as selected until a tap changes it.
     */
    public int selectedPosition=0;
    public List<TripInfo> items = new ArrayList<>();

    public WalkACheckAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        InfoRowBinding binding = (InfoRowBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_dwac_list,parent,false);
        return new WalkACheckViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WalkACheckViewHolder walkACheckViewHolder = (WalkACheckViewHolder)holder;
        // A maxItems of 0 gives bg_dwac_yes and 1 gives bg_dwac_no, both with white text. Any
        // other value gives bg_dwac_image with dark text. A null value leaves the reused cell's
        // previous style.
        if (items.get(position).maxItems!= null) {
            if (items.get(position).maxItems == 0) {
                walkACheckViewHolder.binding.rowLayout.setBackgroundResource(R.drawable.bg_dwac_yes);
                walkACheckViewHolder.binding.rowText.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else if (items.get(position).maxItems == 1) {
                walkACheckViewHolder.binding.rowLayout.setBackgroundResource(R.drawable.bg_dwac_no);
                walkACheckViewHolder.binding.rowText.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                walkACheckViewHolder.binding.rowLayout.setBackgroundResource(R.drawable.bg_dwac_image);
                walkACheckViewHolder.binding.rowText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            }
        }

        // Runs after the maxItems styling so that the selected cell's background and text color
        // replace it.
        if(selectedPosition == position){
            walkACheckViewHolder.binding.rowLayout.setBackgroundResource(R.drawable.bg_bwac_selected_que);
            walkACheckViewHolder.binding.rowText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        }
        walkACheckViewHolder.binding.rowLayout.setOnClickListener(new WalkACheckClickListener(this,position));
        // Cells are labeled from 1, so position 0 shows "1" and position 4 shows "5".
        walkACheckViewHolder.binding.rowText.setText(new StringBuilder("").append(String.valueOf(position+1)).toString());
        walkACheckViewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class WalkACheckViewHolder extends RecyclerView.ViewHolder{
        public InfoRowBinding binding;
        public WalkACheckViewHolder(InfoRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
