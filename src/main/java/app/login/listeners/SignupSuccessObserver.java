/*
 * Sends the user to the home screen once the observed LiveData posts a User, clearing the task so
 * that back does not return to signup.
 */
package app.login.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.model.User;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;
import com.ixletix.tbsdriver.ui.login.activity.SignupActivity;

public class SignupSuccessObserver implements Observer<Object> {
    private final SignupActivity activity;

    public SignupSuccessObserver(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        User temp = (User) data;
        Intent intent = new Intent(activity, HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the existing task before the home screen
        // starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
