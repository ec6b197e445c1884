/*
 * Closes the web view screen when the view this listener is attached to is clicked, returning to
 * the previous activity.
 */
package app.training.listeners;

import android.view.View;

import com.ixletix.tbsdriver.ui.training.activity.WebViewActivity;

public class WebViewFinishListener implements View.OnClickListener {
    private final WebViewActivity activity;

    public WebViewFinishListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
