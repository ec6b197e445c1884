/*
 * Click handler that finishes the bus info activity, closing that screen and returning to whatever
 * screen launched it.
 */
package app.duties.ui;

import android.view.View;

import com.ixletix.tbsdriver.ui.duties.activity.BusInfoActivity;

public class BusInfoFinishClickListener implements View.OnClickListener {
    private final BusInfoActivity activity;

    public BusInfoFinishClickListener(BusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
