/*
 * Selects the tapped category. It records the position on the adapter, stores the category id as a
 * string on the CategorySelectListener's fragment, and redraws every row.
 */
package app.chat.adapter;

import android.view.View;

import app.chat.callbacks.CategorySelectListener;
import app.model.TrainingCategory;

public class RttTypeClickListener implements View.OnClickListener {
    public final RttTypeAdapter adapter;
    public final int position;

    public RttTypeClickListener(RttTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        TrainingCategory category = adapter.items.get(adapter.selectedPosition);
        ((CategorySelectListener) adapter.listener).fragment.selectedCategory = category.getId().toString();
        // A full refresh is needed because the previously selected row must also lose its
        // highlight.
        adapter.notifyDataSetChanged();
    }
}
