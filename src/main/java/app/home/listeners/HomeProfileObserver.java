package app.home.listeners;

import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;

import androidx.lifecycle.Observer;

public class HomeProfileObserver implements Observer {
    public HomeProfileObserver(HomeActivity activity) { }

    /**
     * Matching uses equals, so only the exact string "profile" enters this branch.
     */
    @Override public void onChanged(Object o) { if (o.equals("profile")) {} }
}
