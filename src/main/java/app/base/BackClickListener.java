/*
 * Click listener that forwards any click to the held activity's back-press handling.
 */
package app.base;

import android.view.View;

import com.ixletix.tbsdriver.base.BaseActivity;

public final class BackClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.onBackPressed();
    }

    public BackClickListener(BaseActivity activity) {
        this.activity = activity;
    }
}
