/*
 * Shows training categories as a row of tabs and highlights the one at selectedIndex. Each bind
 * sets a tab's label and colours and attaches a CategoryClickListener for its position. That
 * listener writes selectedIndex, reads items and host, and calls notifyDataSetChanged, so these
 * fields are public and shared with it. TrainingCategoriesObserver replaces items as a whole. The
 * constructor leaves host null, so the caller must set it before any tab is tapped.
 */
package app.training.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;

import helper.HtmlBuilder;

import app.databinding.BaseCategoryBinding;
import app.training.model.TrainingCategory;

import java.util.ArrayList;
import java.util.List;

public class CategoryTabAdapter extends RecyclerView.Adapter {

    /**
     * Declares no methods; the click listener casts a host back to TrainingActivityHost to reach
     * the activity.
     */
    public interface CategoryTabHost {
    }

    /**
     * Starts at 0, so the first tab is highlighted before any tap, matching the first category
     * that TrainingCategoriesObserver loads.
     */
    public int selectedIndex = 0;
    public List<TrainingCategory> items = new ArrayList<>();

    public Context context;
    public CategoryTabHost host;



    public CategoryTabAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        BaseCategoryBinding binding = (BaseCategoryBinding) HtmlBuilder.inflateBinding(parent, R.layout.item_training_sub_category, parent, false);
        return new CategoryTabViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position){
        CategoryTabViewHolder tabViewHolder = (CategoryTabViewHolder) holder;
        // A null or empty name clears the tab's label.
        if (items != null && items.size() > 0) {
            if (items.get(position).getCategoryName() != null && !items.get(position).getCategoryName().isEmpty()) {
                tabViewHolder.binding.tvCatName.setText(items.get(position).getCategoryName());
            } else {
                tabViewHolder.binding.tvCatName.setText("");
            }
        }
        // Both branches set the background and the text colour because holders are reused; without
        // the else, a recycled holder would keep the selected look.
        if (selectedIndex == position) {
            tabViewHolder.binding.llSubType.setBackgroundResource(R.drawable.bg_selected_tab);
            tabViewHolder.binding.tvCatName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tabViewHolder.binding.llSubType.setBackgroundResource(R.drawable.bg_unselected_tab);
            tabViewHolder.binding.tvCatName.setTextColor(context.getResources().getColor(R.color.mainColor));
        }
        // A new listener is built on each bind and captures the position this holder is bound to
        // at that moment.
        tabViewHolder.binding.cardView.setOnClickListener(new CategoryClickListener(this, position));
        tabViewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CategoryTabViewHolder extends RecyclerView.ViewHolder {
        public BaseCategoryBinding binding;

        public CategoryTabViewHolder(BaseCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
