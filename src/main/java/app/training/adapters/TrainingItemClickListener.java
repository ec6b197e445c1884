/*
 * Opens a tapped video item in WebViewActivity with its URL and title, marking the source with
 * "from" set to 1. The intent is built from the application context but started from the adapter's
 * context, and the position is fixed at bind time.
 */
package app.training.adapters;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.training.activity.WebViewActivity;

public class TrainingItemClickListener implements View.OnClickListener {
    private final TrainingListAdapter adapter;
    private final int position;

    public TrainingItemClickListener(TrainingListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context.getApplicationContext(), WebViewActivity.class).putExtra("from", 1).putExtra("webLink", adapter.items.get(position).getUrl()).putExtra("webTitle", adapter.items.get(position).getTitle()));

    }
}
