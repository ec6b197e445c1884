/*
 * Shows the fragment's token-expired dialog when the posted error string is exactly "401"; every
 * other string is ignored.
 */
package app.dashboard;

public class UnauthorizedObserver implements androidx.lifecycle.Observer {

    private final DashboardFragment fragment;

    public UnauthorizedObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        String result = (String) o;
        if (result.equals("401")) {
            fragment.showTokenExpiredDialog(fragment.getActivity());
        }
    }
}
