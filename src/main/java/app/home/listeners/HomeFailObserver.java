package app.home.listeners;

import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;

import e.p.p;

public class HomeFailObserver implements p {
    public HomeFailObserver(HomeActivity activity) { }

    /**
     * Matching uses equals, so only the exact string "fail" enters this branch.
     */
    @Override public void onChanged(Object o) { if (o.equals("fail")) {} }
}
