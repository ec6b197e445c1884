/*
 * Click handler that does nothing; the dashboard given to its constructor is ignored.
 */
package app.dashboard;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener(DashboardFragment dashboard) {
    }

    @Override
    public void onClick(View view) {
    }
}
