/*
 * Shows the duty legs for one bus duty in the activity's list, fills in the first leg's spread,
 * work and driving totals, and then replaces the list with a version where each out-and-back pair
 * of legs is merged into one entry. It writes straight into the activity's binding and
 * dutyAdapter, so the activity must have created both before this observer receives data.
 */
package app.duties.ui;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import app.duty.list.DriverActivity;
import com.google.gson.Gson;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.duties.activity.BusInfoActivity;
import common.binding.BindingAdapters;

import java.util.ArrayList;
import java.util.List;

public class BusDutyListObserver implements Observer {
    public final BusInfoActivity activity;

    public BusDutyListObserver(BusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // The cast is unchecked, so the LiveData it observes must emit lists of DriverActivity or
        // null.
        final List<DriverActivity> duties = (List<DriverActivity>) o;
        if (duties != null && duties.size() > 0) {
            activity.binding.contentLayout.setVisibility(View.VISIBLE);
            activity.binding.routeContainer.setVisibility(View.VISIBLE);
            // The adapter first gets the raw list; once the merge loop below reaches the last leg,
            // the merged list replaces it.
            activity.dutyAdapter.items = duties;
            activity.dutyAdapter.notifyDataSetChanged();
            // Only the first duty's totals are shown, and each value is read as minutes: 135 gives
            // hours 2 and minutes 15, shown as "<label> 2 h 15 min" in the default branch. A null
            // or 0 hides the row.
            if (duties.get(0).getSpreadTime() != null && duties.get(0).getSpreadTime() != 0) {
                activity.binding.spreadLayout.setVisibility(View.VISIBLE);
                int hours = duties.get(0).getSpreadTime() / 60;
                int minutes = duties.get(0).getSpreadTime() % 60;

                String scheduleTime;
                // When the stored language preference is "2", a different order of the unit words
                // is used; every other value uses the "h … min" form.
                if (AppPreference.getInstance(activity).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")) {
                    scheduleTime = BindingAdapters.getLabel(activity,"", "lbl_duty_detail_Spread") + " " +
                            hours + " min " + minutes + " h";
                } else {
                    scheduleTime = BindingAdapters.getLabel(activity,"", "lbl_duty_detail_Spread") + " " +
                            hours + " h " + minutes + " min";
                }
                activity.binding.spreadText.setText(scheduleTime);
            } else {
                activity.binding.spreadLayout.setVisibility(View.GONE);
            }

            if (duties.get(0).getWorkTime() != null && duties.get(0).getWorkTime() != 0) {
                activity.binding.workLayout.setVisibility(View.VISIBLE);
                int hours = duties.get(0).getWorkTime() / 60;
                int minutes = duties.get(0).getWorkTime() % 60;

                String scheduleTime;
                if (AppPreference.getInstance(activity).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")) {
                    scheduleTime = BindingAdapters.getLabel(activity,"", "lbl_duty_detail_work") + " " +
                            hours + " min " + minutes + " h";
                } else {
                    scheduleTime = BindingAdapters.getLabel(activity,"", "lbl_duty_detail_work") + " " +
                            hours + " h " + minutes + " min";
                }
                activity.binding.workText.setText(scheduleTime);
            } else {
                activity.binding.workLayout.setVisibility(View.GONE);
            }

            if (duties.get(0).getDrivingTime() != null && duties.get(0).getDrivingTime() != 0) {
                activity.binding.drivingLayout.setVisibility(View.VISIBLE);
                int hours = duties.get(0).getDrivingTime() / 60;
                int minutes = duties.get(0).getDrivingTime() % 60;

                String scheduleTime;
                if (AppPreference.getInstance(activity).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")) {
                    scheduleTime = BindingAdapters.getLabel(activity,"", "lbl_duty_detail_driving") + " " +
                            hours + " min " + minutes + " h";
                } else {
                    scheduleTime = BindingAdapters.getLabel(activity,"", "lbl_duty_detail_driving") + " " +
                            hours + " h " + minutes + " min";
                }
                activity.binding.drivingText.setText(scheduleTime);
            } else {
                activity.binding.drivingLayout.setVisibility(View.GONE);
            }
        } else {
            // On a null or empty list both containers are hidden. The merge loop below then never
            // runs, so the adapter keeps whatever items it had before.
            activity.binding.contentLayout.setVisibility(View.GONE);
            activity.binding.routeContainer.setVisibility(View.GONE);
        }


        // Merge a leg with the following return leg into a single entry
        ArrayList<DriverActivity> filterTemList = new ArrayList<>();
        // patrolLogTemp is the entry being built. flag is true while that entry has absorbed the
        // following leg, so the next pass keeps it instead of starting a new entry from leg i.
        DriverActivity patrolLogTemp = null;
        boolean flag = false;
        for (int i = 0; duties != null && i < duties.size(); i++) {
            if (!flag) {
                patrolLogTemp = duties.get(i);
            }
            // Trace for legs X→Y then Y→X: at i=0 X equals leg 1's end and Y equals leg 0's end,
            // so leg 0 takes leg 1's end time and flag becomes true. At i=1, the last leg, leg 0
            // is kept and added, giving one entry.
            if (i != duties.size() - 1) {
                // Leg i pairs with leg i+1 only if i's start equals i+1's end and i+1's start
                // equals i's end. Locations are compared with all whitespace removed and case
                // ignored. A missing location pairs with nothing.
                if (duties.get(i).getStartLocation() != null && duties.get(i + 1).getEndLocation() != null
                        && duties.get(i).getStartLocation().replaceAll("\\s+", "").
                        equalsIgnoreCase(duties.get(i + 1).getEndLocation().replaceAll("\\s+", ""))) {
                    if (duties.get(i + 1).getStartLocation() != null && duties.get(i).getEndLocation() != null
                            && duties.get(i + 1).getStartLocation().replaceAll("\\s+", "").
                            equalsIgnoreCase(duties.get(i).getEndLocation().replaceAll("\\s+", ""))) {
                        // These setters change the DriverActivity objects inside duties itself, so
                        // the merged values also show in the raw list the adapter held before.
                        patrolLogTemp.setEndLocation(duties.get(i).getEndLocation());
                        patrolLogTemp.setEndTime(duties.get(i + 1).getEndTime());
                        // isFlagged marks an entry that now stands for two legs.
                        patrolLogTemp.isFlagged = Boolean.TRUE;
                        Log.e("filterTemList", new Gson().toJson(patrolLogTemp));
                        flag = true;
                    } else {
                        // The return check failed, so the current entry is closed as it is and the
                        // next pass starts a fresh one.
                        filterTemList.add(patrolLogTemp);
                        flag = false;
                    }
                } else {
                    filterTemList.add(patrolLogTemp);
                    flag = false;
                }
            } else {
                // The last index always adds patrolLogTemp, whether that is the last leg itself or
                // an earlier entry that absorbed it.
                filterTemList.add(patrolLogTemp);
            }
            // The swap happens only once, after the last leg has been handled, and only if
            // something was collected.
            if (i == duties.size() - 1 && filterTemList.size() > 0) {
                new Gson().toJson(filterTemList);
                activity.dutyAdapter.items = filterTemList;
                activity.dutyAdapter.notifyDataSetChanged();
            }
        }
    }
}
