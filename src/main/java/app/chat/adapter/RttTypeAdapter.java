/*
 * Shows training categories as tabs and highlights at most one of them. selectedPosition starts at
 * -1, so no row matches and none is highlighted. Each bound row gets an RttTypeClickListener that
 * records the new selection and redraws the whole list. onBindViewHolder then derives the text and
 * the colours from items and selectedPosition.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;

import app.databinding.RttTypeItemBinding;
import app.model.TrainingCategory;
import helper.HtmlBuilder;

import java.util.ArrayList;
import java.util.List;

public class RttTypeAdapter extends RecyclerView.Adapter {
    public List<TrainingCategory> items = new ArrayList<>();
    /**
     * RttTypeClickListener casts this field to CategorySelectListener, so whatever is stored here
     * must be one.
     */
    public OnRttTypeSelectedListener listener;
    public Context context;
    /**
     * -1 marks "no selection", because no row position can equal it.
     */
    public int selectedPosition = -1;

    public RttTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holde, int position) {
        RttTypeViewHolder holder = (RttTypeViewHolder) holde;

        // The name is set only when non-empty. A recycled row with a missing name is cleared.
        if ( items!= null && items.size() > 0) {
            if (items.get(position).getName() != null && !items.get(position).getName().isEmpty()) {
                holder.binding.itemText.setText(items.get(position).getName());
            } else {
                holder.binding.itemText.setText("");
            }
        }
        // The background and text colour are set in both branches, so a recycled row never keeps
        // an old highlight.
        if (selectedPosition == position) {
            holder.binding.itemBackground.setBackgroundResource(R.drawable.bg_selected_tab);
            holder.binding.itemText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.binding.itemBackground.setBackgroundResource(R.drawable.bg_unselected_tab);
            holder.binding.itemText.setTextColor(context.getResources().getColor(R.color.mainColor));
        }

        // A new listener is made on every bind so that it captures the position this row currently
        // shows.
        holder.binding.container.setOnClickListener(new RttTypeClickListener(this, position));
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        RttTypeItemBinding rttTypeItemBinding = (RttTypeItemBinding) HtmlBuilder.inflateBinding(parent, R.layout.item_rtt_type, parent, false);
        return new RttTypeViewHolder(rttTypeItemBinding);
    }

    public class RttTypeViewHolder extends RecyclerView.ViewHolder {
        public RttTypeItemBinding binding;

        public RttTypeViewHolder(RttTypeItemBinding rttTypeItemBinding) {
            super(rttTypeItemBinding.getRoot());
            binding = rttTypeItemBinding;
        }
    }


    public interface OnRttTypeSelectedListener {
    }
}
