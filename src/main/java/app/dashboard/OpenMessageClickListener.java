/*
 * Shows MessageFragment in the home container through replaceFragment, with MessageFragment as
 * both the back-stack tag and the bottom-menu tag.
 */
package app.dashboard;

import android.view.View;

import app.chat.callbacks.MessageFragment;

public class OpenMessageClickListener implements View.OnClickListener {
    public final DashboardFragment dashboard;

    public OpenMessageClickListener(DashboardFragment dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        dashboard.replaceFragment(new MessageFragment(), "MessageFragment");
    }
}
