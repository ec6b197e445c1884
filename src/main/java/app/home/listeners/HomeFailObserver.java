package app.home.listeners;

import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;

import androidx.lifecycle.Observer;

public class HomeFailObserver implements Observer {
    public HomeFailObserver(HomeActivity activity) { }

    /**
     * Matching uses equals, so only the exact string "fail" enters this branch.
     */
    @Override public void onChanged(Object o) { if (o.equals("fail")) {} }
}
