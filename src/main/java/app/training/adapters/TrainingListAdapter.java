/*
 * Lists the items of a "video" category. Each row shows a title, a size and a formatted date,
 * loads a thumbnail through Glide and opens the item in a web view on tap. Like the document
 * adapter, its items list is replaced by TrainingItemsObserver and cleared by
 * CategoryClickListener, and both call notifyDataSetChanged after each change.
 */
package app.training.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import helper.HtmlBuilder;

import app.databinding.ListItemBaseBinding;
import app.training.model.TrainingDocPage;
import app.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class TrainingListAdapter extends RecyclerView.Adapter {

    public List<TrainingDocPage.TrainingDoc> items = new ArrayList<>();

    public Context context;


    public TrainingListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemBaseBinding binding = (ListItemBaseBinding) HtmlBuilder.inflateBinding(parent, R.layout.item_training_list, parent, false);
        return new TrainingListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TrainingListViewHolder listViewHolder = (TrainingListViewHolder) holder;

        // Each field is written only when it is non-null and non-empty. Otherwise the view is
        // cleared.
        if (items != null && items.size() > 0) {
            // The title goes to timeText, the size to dateText and the formatted date to
            // titleText. Each is blanked when its value is null or empty, so a reused holder shows
            // no stale text.
            if (items.get(position).getTitle() != null && items.get(position).getTitle().length() > 0) {
                listViewHolder.binding.timeText.setText(items.get(position).getTitle());
            } else {
                listViewHolder.binding.timeText.setText("");
            }
            if (items.get(position).getSize() != null && items.get(position).getSize().length() > 0) {
                listViewHolder.binding.dateText.setText(items.get(position).getSize());
            } else {
                listViewHolder.binding.dateText.setText("");
            }
            if (items.get(position).getDate() != null && items.get(position).getDate().length() > 0) {
                listViewHolder.binding.titleText.setText(DateFormatter.formatDate(items.get(position).getDate()));
            } else {
                listViewHolder.binding.titleText.setText("");
            }
            // The thumbnail is requested only when the URL is non-empty; Glide then loads the
            // item's videoId value as a bitmap with corners rounded at a 20-pixel radius.
            if (items.get(position).getUrl() != null && items.get(position).getUrl().length() > 0) {
                String videoId = items.get(position).getVideoId();
                com.bumptech.glide.Glide.with(context)
                        .asBitmap()
                        .load(videoId)
                        .apply(new com.bumptech.glide.request.RequestOptions().transform(new RoundedCorners(20)))
                        .into(listViewHolder.binding.icon);
            } else {
                // Clearing cancels any pending load into this reused ImageView and removes the
                // image it last showed, so a row without a URL does not show another row's
                // thumbnail.
                com.bumptech.glide.Glide.with(context).clear(listViewHolder.binding.icon);
            }
        }
        // Clicks are caught on llContainer, with the position captured at bind time.
        listViewHolder.binding.llContainer.setOnClickListener(new TrainingItemClickListener(this, position));
        listViewHolder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TrainingListViewHolder extends RecyclerView.ViewHolder {
        public ListItemBaseBinding binding;

        public TrainingListViewHolder(ListItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
