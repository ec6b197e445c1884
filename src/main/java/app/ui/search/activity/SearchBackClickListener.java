/*
 * Back-button listener that finishes whichever activity it was given, leaving that screen.
 */
package app.ui.search.activity;

import android.app.Activity;
import android.view.View;

public class SearchBackClickListener implements View.OnClickListener {
    public final Activity activity;

    public SearchBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
