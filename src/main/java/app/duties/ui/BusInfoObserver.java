/*
 * Fills the bus-info screen from the first DutyResponse in the emitted list: times, date, code,
 * start location, parking details and the sign-on button state. It also writes values that other
 * listeners read back from the activity. LocationObserver parses distanceText and durationText as
 * a latitude and longitude and compares the distance with zoomLevel. Last, it sets loadingFlag by
 * comparing the server time with one hour before the trip start.
 */
package app.duties.ui;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import app.duty.detail.DutyResponse;
import app.duty.detail.ParkingLocation;
import app.util.DateFormatter;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.duties.activity.BusInfoActivity;
import common.binding.BindingAdapters;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BusInfoObserver implements Observer {
    public final BusInfoActivity activity;

    public BusInfoObserver(BusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // The code assumes a non-empty list, because get(0) below throws on an empty one. A null
        // list leaves the screen unchanged.
        List<DutyResponse> list = (List<DutyResponse>) o;
        if (list != null) {
            activity.routeRenderer = list.get(0);
            if (activity.routeRenderer.getDuties() != null) {
                // routeMarker and routeRenderer.getDuties() are the same object from here on, so
                // either name reads the same fields.
                activity.routeMarker = activity.routeRenderer.getDuties();

                if (activity.routeRenderer.getDuties().getDutyTripStartTime() != null &&
                        activity.routeRenderer.getDuties().getDutyTripStartTime().length() > 0) {
                    activity.binding.endTimeText.setText(DateFormatter.parseTime(
                            activity.routeRenderer.getDuties().getDutyTripStartTime()));

                    String dataText = activity.routeRenderer.getDuties().getDutyTripStartTime();
                    // Report time is 30 minutes before the trip start, formatted "hh:mm aa" in
                    // English: a start at 08:00 shows "07:30 AM".
                    if (dataText.length() > 0) {
                        Date d = DateFormatter.parseDateTime(dataText);

                        Calendar cal = Calendar.getInstance();
                        cal.setTime(d);
                        cal.add(Calendar.MINUTE, -30);
                        Date addedTime = cal.getTime();

                        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                        String formattedDate = sdf.format(addedTime);
                        activity.binding.reportTimeText.setText(formattedDate);
                    }
                }

                if (activity.routeRenderer.getDuties().getDutyTripEndTime() != null &&
                        activity.routeRenderer.getDuties().getDutyTripEndTime().length() > 0) {
                    activity.binding.startTimeText.setText(DateFormatter.parseTime(
                            activity.routeRenderer.getDuties().getDutyTripEndTime()));

                    String dataText = activity.routeRenderer.getDuties().getDutyTripEndTime();
                    // Release time is 30 minutes after the trip end: an end at 17:10 shows "05:40
                    // PM".
                    if (dataText.length() > 0) {
                        Date d = DateFormatter.parseDateTime(dataText);

                        Calendar cal = Calendar.getInstance();
                        cal.setTime(d);
                        cal.add(Calendar.MINUTE, 30);
                        Date addedTime = cal.getTime();

                        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                        String formattedDate = sdf.format(addedTime);
                        activity.binding.releaseTimeText.setText(formattedDate);
                    }
                }

                if (activity.routeRenderer.getDuties().getDutiesDate() != null &&
                        activity.routeRenderer.getDuties().getDutiesDate().length() > 0) {
                    activity.binding.dutyDateText.setText(DateFormatter.formatDate(
                            activity.routeRenderer.getDuties().getDutiesDate()));
                }

                if (activity.routeRenderer.getDuties().getDutyCode() != null &&
                        activity.routeRenderer.getDuties().getDutyCode().length() > 0) {
                    activity.binding.routeNameText.setText(activity.routeRenderer.getDuties().getDutyCode());
                }
                activity.binding.startLocationText.setText(activity.routeRenderer.getDuties().getDutyStartLocation());

                // isConnected is set true only when parking info is present and false otherwise,
                // so it tracks that field on every emission.
                if (activity.routeMarker.getParkingInfo() != null) {
                    activity.viewModel.isConnected.set(true);
                    ParkingLocation location = activity.routeMarker.getParkingInfo();
                    if (location.getLatitude() != null) {
                        // The parking latitude and longitude are kept as strings in distanceText
                        // and durationText; LocationObserver parses them back with
                        // Double.parseDouble.
                        activity.distanceText = location.getLatitude().toString();
                    }
                    if (location.getLongitude() != null) {
                        activity.durationText = location.getLongitude().toString();
                    }
                    if (location.getRegistrationNumber() != null && location.getRegistrationNumber().length() > 0) {
                        activity.remarks = location.getRegistrationNumber();
                        activity.binding.registrationNumberText.setText(activity.remarks);
                    } else {
                        // Empty or missing parking text is shown as "-" instead of leaving an old
                        // value on screen.
                        activity.binding.registrationNumberText.setText("-");
                    }

                    if (location.getGeofenceName() != null && location.getGeofenceName().length() > 0) {
                        activity.statusText = location.getGeofenceName();
                        activity.binding.geofenceNameText.setText(activity.statusText);
                    } else {
                        activity.binding.geofenceNameText.setText("-");
                    }
                } else {
                    activity.viewModel.isConnected.set(false);
                }

                // The map button is shown only for a non-null, non-zero route id, which is also
                // stored in dutyDateHint.
                if (activity.routeMarker.getRouteId() != null && activity.routeMarker.getRouteId() != 0) {
                    activity.dutyDateHint = activity.routeMarker.getRouteId().toString();
                    activity.binding.btnMap.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.btnMap.setVisibility(View.GONE);
                }

                if (activity.routeMarker.getAssetsId() != null) {
                    activity.countText = activity.routeMarker.getAssetsId().toString();
                } else {
                    activity.countText = "0";
                }

                if (activity.routeMarker.getDutiesDate() != null && activity.routeMarker.getDutiesDate().length() > 0) {
                    activity.dutyDate = activity.routeMarker.getDutiesDate();
                }

                if (activity.routeMarker.getAssetRegistrationNumber() != null && activity.routeMarker.getAssetRegistrationNumber().length() > 0) {
                    activity.pickupText = activity.routeMarker.getAssetRegistrationNumber();
                }

                if (activity.routeMarker.getTripImportCode() != null && activity.routeMarker.getTripImportCode().length() > 0) {
                    activity.dropText = activity.routeMarker.getTripImportCode();
                }

                if (activity.routeMarker.getRadius() != null) {
                    // The radius is stored in zoomLevel; LocationObserver treats it as a distance
                    // in meters for its inside-or-outside test.
                    activity.zoomLevel = Float.parseFloat(activity.routeMarker.getRadius().toString());
                }

            }

            // Everything below needs the duty object, so a response without one stops here.
            if (activity.routeRenderer.getDuties() == null) {
                return;
            }

            // Sign-on 1 shows a clickable sign-out button and 0 a clickable sign-in button. 2
            // shows the sign-out label but makes the button non-clickable. Any other value leaves
            // the button as it was.
            if (activity.routeRenderer.getDuties().getSignOn() == 1) {
                activity.binding.signButton.setClickable(true);
                activity.binding.signButton.setBackgroundResource(R.drawable.bg_enable_white_signon);
                activity.binding.signButtonText.setTextColor(activity.getResources().getColor(R.color.mainColor));
                activity.binding.signButtonText.setText(BindingAdapters.getLabel(activity,"", "lbl_dashboard_sign_out"));
            } else if (activity.routeRenderer.getDuties().getSignOn() == 0) {
                activity.binding.signButton.setClickable(true);
                activity.binding.signButton.setBackgroundResource(R.drawable.bg_home_sign_on);
                activity.binding.signButtonText.setTextColor(activity.getResources().getColor(R.color.mainColor));
                activity.binding.signButtonText.setText(BindingAdapters.getLabel(activity,"", "lbl_dashboard_sign_in"));
            } else if (activity.routeRenderer.getDuties().getSignOn() == 2) {
                activity.binding.signButton.setClickable(false);
                activity.binding.signButton.setBackgroundResource(R.drawable.bg_enable_white_signon);
                activity.binding.signButtonText.setTextColor(activity.getResources().getColor(R.color.mainColor));
                activity.binding.signButtonText.setText(BindingAdapters.getLabel(activity,"", "lbl_dashboard_sign_out"));
            }

            if (activity.routeRenderer.getDuties().getServerTime() != null &&
                    activity.routeRenderer.getDuties().getServerTime().length() > 0) {
                // startDate holds the server's current time, and endDate holds the trip start
                // time.
                activity.startDate = DateFormatter.parseDateTime(activity.routeRenderer.getDuties().getServerTime());
            }
            if (activity.routeRenderer.getDuties().getDutyTripStartTime() != null &&
                    activity.routeRenderer.getDuties().getDutyTripStartTime().length() > 0) {
                activity.endDate = DateFormatter.parseDateTime(activity.routeRenderer.getDuties().getDutyTripStartTime());
            }

            Calendar cal = Calendar.getInstance();
            // If no trip start was ever parsed, the calendar keeps the current device time, so the
            // threshold becomes one hour before now.
            if (activity.endDate != null) {
                cal.setTime(activity.endDate);
            }
            cal.add(Calendar.MINUTE, -60);
            Date addedTime = cal.getTime();

            Log.e("DtoneHourBkDutyDateTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(addedTime));
            Log.e("CurretnServerTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(activity.startDate));

            // The code relies on startDate being non-null here. For a trip at 09:00 the threshold
            // is 08:00: a server time of 08:15 sets loadingFlag true, and one of 07:50 sets it
            // false.
            if (activity.startDate.after(addedTime)) {
                activity.loadingFlag = true;
            } else {
                activity.loadingFlag = false;
            }
            Log.e("dateFlag", String.valueOf(activity.loadingFlag));
        }
    }
}
