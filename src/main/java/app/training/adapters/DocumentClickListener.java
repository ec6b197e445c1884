/*
 * Opens a tapped document in WebViewActivity and passes its URL and title as extras, with "from"
 * set to 2, where TrainingItemClickListener passes 1. The position is fixed at bind time and read
 * against the adapter's current items.
 */
package app.training.adapters;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.training.activity.WebViewActivity;

public class DocumentClickListener implements View.OnClickListener {
    private final DocumentListAdapter adapter;
    private final int position;

    public DocumentClickListener(DocumentListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context, WebViewActivity.class).putExtra("from", 2).putExtra("webLink", adapter.items.get(position).getUrl()).putExtra("webTitle", adapter.items.get(position).getTitle()));
    }
}
