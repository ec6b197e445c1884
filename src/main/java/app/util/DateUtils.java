/*
 * Static helpers for date and location formatting. The two time formatters parse a server
 * timestamp string and return only the clock part, or "" when the input is null, empty or
 * unparseable. The remaining helpers return today's date and reverse-geocode a coordinate.
 */
package app.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {

    public static String formatIsoToTime(String isoFormat) {
        String formatedTime = "";

        if (isoFormat != null && !isoFormat.equals("")) {
            // 'Z' is matched as a literal and both formats use the default time zone, so the clock
            // time is copied as written, not converted from UTC; a value ending in 14:05:09.123Z
            // gives "14:05:09".
            SimpleDateFormat currentFormat =
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

            SimpleDateFormat requiredFormat =
                    new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);

            try {
                Date date = currentFormat.parse(isoFormat);
                formatedTime = requiredFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return formatedTime;
    }

    public static String formatTimeTwelveHour(String isoFormat) {
        String formatedTime = "";

        if (isoFormat != null && !isoFormat.equals("")) {
            SimpleDateFormat currentFormat =
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            SimpleDateFormat requiredFormat =
                    new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

            try {
                // Example: a value whose time part is 13:30:00 gives "01:30 PM"; a string without
                // seconds fails to parse and yields "".
                Date date = currentFormat.parse(isoFormat);
                formatedTime = requiredFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return formatedTime;
    }

    public static Address getAddress(Context context, double lat, double lng) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // Runs a blocking geocoder lookup for at most one result. Only the first address is
            // returned, and null comes back when there is no match or on an IOException.
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                return address;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String todayDate(){
        Calendar today = Calendar.getInstance();
        // Formatted in the device's default time zone, so the date can differ from UTC near
        // midnight.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String date = simpleDateFormat.format(today.getTime());

        return date;
    }

}
