/*
 * Closes the language picker when its close view is tapped by finishing the held
 * SelectLanguageActivity, so the screen below it in the back stack shows again.
 */
package app.login.listeners;

import android.view.View;

import com.ixletix.tbsdriver.ui.login.activity.SelectLanguageActivity;

public class LanguageCloseClickListener implements View.OnClickListener {
    private final SelectLanguageActivity activity;

    public LanguageCloseClickListener(SelectLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
