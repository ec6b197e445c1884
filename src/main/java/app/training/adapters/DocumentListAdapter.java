/*
 * Lists the documents of a "pdf" category, with each row showing a title and a formatted date and
 * opening in a web view on tap. TrainingItemsObserver puts the activity's shared document list in
 * as items and sets this adapter on the RecyclerView. CategoryClickListener clears the list when
 * the category changes, which is why items is public and changed from outside.
 */
package app.training.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;

import helper.HtmlBuilder;

import app.databinding.ItemBaseBinding;
import app.training.model.TrainingDocPage;
import app.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class DocumentListAdapter extends RecyclerView.Adapter {

    /**
     * After a load this is the same list object as the activity's displayedDocs and trainingDocs,
     * so clearing any one of them empties the others.
     */
    public List<TrainingDocPage.TrainingDoc> items = new ArrayList<>();

    public Context context;

    public DocumentListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBaseBinding binding = (ItemBaseBinding) HtmlBuilder.inflateBinding(parent, R.layout.item_training_document_list, parent, false);
        return new DocumentViewHolder(binding);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DocumentViewHolder listViewHolder = (DocumentViewHolder) holder;
        // Title and date are written only when non-null and non-empty. Otherwise the view is
        // cleared.
        if (items != null && items.size() > 0) {
            if (items.get(position).getTitle() != null && items.get(position).getTitle().length() > 0) {
                listViewHolder.binding.secondText.setText(items.get(position).getTitle());
            } else {
                listViewHolder.binding.secondText.setText("");
            }
            if (items.get(position).getDate() != null && items.get(position).getDate().length() > 0) {
                // Only a non-empty date string reaches DateFormatter.formatDate; for example, a
                // null date leaves the field blank and the formatter is never called.
                listViewHolder.binding.firstText.setText(DateFormatter.formatDate(items.get(position).getDate()));
            } else {
                listViewHolder.binding.firstText.setText("");
            }
        }
        // Clicks are caught on layoutBottom, not on the whole item view.
        listViewHolder.binding.layoutBottom.setOnClickListener(new DocumentClickListener(this, position));
        listViewHolder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DocumentViewHolder extends RecyclerView.ViewHolder {
        public ItemBaseBinding binding;

        public DocumentViewHolder(ItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
