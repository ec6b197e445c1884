/*
 * Handles each new duty from the dashboard's live data. It fills the duty card, styles the sign
 * button, and works out the state that SignInOutClickListener checks later. It writes the selected
 * duty, the parking coordinates (lastMessage, lastStatus), the geofence radius (lastDistance) and
 * the time flag (isLoading) into shared fragment fields. LocationObserver measures its position
 * against those coordinates and that radius. A null duty hides the card instead.
 */
package app.dashboard;

import android.util.Log;
import android.view.View;

import app.databinding.ProfileScreenBinding;
import app.duty.model.Duty;
import common.binding.BindingAdapters;
import app.util.DateFormatter;

import com.ixletix.tbsdriver.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DutyDataObserver implements androidx.lifecycle.Observer {

    private final DashboardFragment fragment;

    public DutyDataObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // The raw observer type makes this cast necessary; any value that is not a Duty throws
        // ClassCastException.
        Duty duty = (Duty) o;
        if (duty != null) {
            // Without a view the whole update is skipped, so selectedDuty and the derived fields
            // keep their previous values.
            if (fragment.getView() != null) {
                ((ProfileScreenBinding) fragment.binding).dutyLayout.setVisibility(View.VISIBLE);
                fragment.selectedDuty = duty;

                // Each text field is set only when its source string is non-empty, so a missing
                // value leaves the earlier text on screen instead of clearing it.
                if (duty.getDutyTripStartTime() != null && duty.getDutyTripStartTime().length() > 0) {
                    ((ProfileScreenBinding) fragment.binding).tripStartTimeText.setText(DateFormatter.parseTime(fragment.selectedDuty.getDutyTripStartTime()));

                    // Window opens 30 minutes before the trip start
                    Date date = DateFormatter.parseDateTime(fragment.selectedDuty.getDutyTripStartTime());
                    // Example: a trip start of 09:00 gives a window text of 08:30 AM. Calendar
                    // handles crossing midnight, so a start of 00:10 gives 11:40 PM.
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    cal.add(Calendar.MINUTE, -30);
                    Date newDate = cal.getTime();
                    String time = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(newDate);
                    ((ProfileScreenBinding) fragment.binding).tripStartWindowText.setText(time);
                }
                if (duty.getDutyTripEndTime() != null && duty.getDutyTripEndTime().length() > 0) {
                    ((ProfileScreenBinding) fragment.binding).tripEndTimeText.setText(DateFormatter.parseTime(fragment.selectedDuty.getDutyTripEndTime()));

                    // Window closes 30 minutes after the trip end
                    Date date = DateFormatter.parseDateTime(fragment.selectedDuty.getDutyTripEndTime());
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    // Example: a trip end of 17:45 gives a window close of 06:15 PM.
                    cal.add(Calendar.MINUTE, 30);
                    Date newDate = cal.getTime();
                    String time = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(newDate);
                    ((ProfileScreenBinding) fragment.binding).tripEndWindowText.setText(time);
                }
                if (fragment.selectedDuty.getDutiesDate() != null && fragment.selectedDuty.getDutiesDate().length() > 0) {
                    ((ProfileScreenBinding) fragment.binding).dutiesDateText.setText(DateFormatter.formatDate(fragment.selectedDuty.getDutiesDate()));
                }
                if (fragment.selectedDuty.getDutyStartLocation() != null && fragment.selectedDuty.getDutyStartLocation().length() > 0) {
                    ((ProfileScreenBinding) fragment.binding).dutyStartLocationText.setText(fragment.selectedDuty.getDutyStartLocation());
                }
                if (fragment.selectedDuty.getDutyCode() != null && fragment.selectedDuty.getDutyCode().length() > 0) {
                    ((ProfileScreenBinding) fragment.binding).dutyCodeText.setText(fragment.selectedDuty.getDutyCode());
                }

                // Sign state codes: 1 offers sign-out and 0 offers sign-in. 2 shows the sign-out
                // look but makes the button unclickable. Any other value leaves the button as it
                // was.
                if (fragment.selectedDuty.getSignOn() == 1) {
                    ((ProfileScreenBinding) fragment.binding).signButton.setClickable(true);
                    ((ProfileScreenBinding) fragment.binding).signButton.setBackground(fragment.getResources().getDrawable(R.drawable.bg_enable_sign_on));
                    ((ProfileScreenBinding) fragment.binding).signButtonText.setTextColor(fragment.getResources().getColor(R.color.color_light_bg));
                    ((ProfileScreenBinding) fragment.binding).signButtonText.setText(BindingAdapters.getLabel(fragment.getActivity(), "", "lbl_dashboard_sign_out"));
                } else if (fragment.selectedDuty.getSignOn() == 0) {
                    ((ProfileScreenBinding) fragment.binding).signButton.setClickable(true);
                    ((ProfileScreenBinding) fragment.binding).signButton.setBackground(fragment.getResources().getDrawable(R.drawable.bg_for_home_gray_sign_on));
                    ((ProfileScreenBinding) fragment.binding).signButtonText.setTextColor(fragment.getResources().getColor(R.color.white));
                    ((ProfileScreenBinding) fragment.binding).signButtonText.setText(BindingAdapters.getLabel(fragment.getActivity(), "", "lbl_dashboard_sign_in"));
                } else if (fragment.selectedDuty.getSignOn() == 2) {
                    ((ProfileScreenBinding) fragment.binding).signButton.setClickable(false);
                    ((ProfileScreenBinding) fragment.binding).signButton.setBackground(fragment.getResources().getDrawable(R.drawable.bg_enable_sign_on));
                    ((ProfileScreenBinding) fragment.binding).signButtonText.setTextColor(fragment.getResources().getColor(R.color.color_light_bg));
                    ((ProfileScreenBinding) fragment.binding).signButtonText.setText(BindingAdapters.getLabel(fragment.getActivity(), "", "lbl_dashboard_sign_out"));
                }

                fragment.selectedDuty.getSignOn().toString();
                // The parking coordinates are stored as strings, and LocationObserver parses them
                // back with Double.parseDouble. A missing coordinate keeps its previous value.
                if (fragment.selectedDuty.getParkingInfo() != null) {
                    if (fragment.selectedDuty.getParkingInfo().getLatitude() != null) {
                        fragment.lastMessage = fragment.selectedDuty.getParkingInfo().getLatitude().toString();
                    }
                    if (fragment.selectedDuty.getParkingInfo().getLongitude() != null) {
                        fragment.lastStatus = fragment.selectedDuty.getParkingInfo().getLongitude().toString();
                    }
                }
                if (fragment.selectedDuty.getRadius() != null) {
                    if (fragment.selectedDuty.getRadius().toString().length() > 0) {
                        // An "f" suffix is added to the radius text before parsing, and
                        // Float.parseFloat accepts it as a float suffix. For example, 150 becomes
                        // "150f" and then 150.0.
                        fragment.lastDistance = Float.parseFloat(String.valueOf(fragment.selectedDuty.getRadius().toString() + "f"));
                        Log.e("GEOFENCE_RADIUS", String.valueOf(fragment.lastDistance));
                    }
                }
                if (fragment.selectedDuty.getServerTime() != null && fragment.selectedDuty.getServerTime().length() > 0) {
                    // Server time serves as "now", so the time check below uses the backend clock
                    // rather than the device clock.
                    fragment.lastRefreshDate = DateFormatter.parseDateTime(fragment.selectedDuty.getServerTime());
                }
                if (fragment.selectedDuty.getDutyTripStartTime() != null && fragment.selectedDuty.getDutyTripStartTime().length() > 0) {
                    fragment.lastPauseDate = DateFormatter.parseDateTime(fragment.selectedDuty.getDutyTripStartTime());
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(fragment.lastPauseDate);
                }
                Calendar calendar = Calendar.getInstance();
                // While lastPauseDate is still null, the calendar keeps the current device time,
                // so the threshold becomes one hour before now.
                if (fragment.lastPauseDate != null) {
                    calendar.setTime(fragment.lastPauseDate);
                }
                calendar.toString();
                // The sign window opens 60 minutes before the trip start; a start of 09:00 gives a
                // threshold of 08:00.
                calendar.add(Calendar.MINUTE, -60);
                Date DateoneHourBackDutyTime = calendar.getTime();

                Log.e("DateoneHourBackDutyTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(DateoneHourBackDutyTime));
                if (fragment.lastPauseDate != null) {
                    Log.e("DateDutyDateTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(fragment.lastPauseDate));
                }
                Log.e("CurretnServerTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(fragment.lastRefreshDate));
                // Example: with a threshold of 08:00, a server time of 08:15 sets isLoading to
                // true and 07:59 sets it to false. Exactly 08:00 also gives false because after is
                // strict. SignInOutClickListener needs this flag to be true.
                if (fragment.lastRefreshDate.after(DateoneHourBackDutyTime)) {
                    fragment.isLoading = true;  //true means present time is greater than 1 hour before dutyStartTime means Facilitating Sign-In.
                } else {
                    fragment.isLoading = false;
                }
                Log.e("dateFlag", String.valueOf(fragment.isLoading));
            }
        } else {
            ((ProfileScreenBinding) fragment.binding).dutyLayout.setVisibility(View.GONE);
        }

    }
}
