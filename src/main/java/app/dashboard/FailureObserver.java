/*
 * Receives the dashboard's failure messages; no value changes the screen or the fragment's state.
 */
package app.dashboard;

public class FailureObserver implements androidx.lifecycle.Observer {

    public FailureObserver(DashboardFragment fragment) {
        // nothing to do
    }

    @Override
    public void onChanged(Object o) {
        String result = (String) o;
        result.equals("fail");
    }
}
