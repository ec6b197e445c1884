/*
 * Parses date and time strings by trying a shared list of patterns in order, then prints the match
 * as a time or a short date, or returns the raw Date. It also turns elapsed time into text. The
 * three parse methods share one loop: each pattern is tried in the device's default locale until
 * one parses, and later patterns are skipped. timeAgo stands apart and takes a Date that is
 * already parsed.
 */
package app.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {
    /**
     * Order matters. A parse needs only a leading match and ignores trailing text, so an earlier,
     * shorter pattern wins. For example, "09:15 AM 01 June 2020" matches "hh:mm a" first and keeps
     * only the time, on 1 January 1970.
     */
    public static final String [] patterns={"hh:mm a","h:mm a","dd MMMM yyyy zzzz","EEE, MMM d, ''yy","yyyy-MM-dd HH:mm:ss","h:mm a dd MMMM yyyy","K:mm a, z","hh 'o''clock' a, zzzz","yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","E, dd MMM yyyy HH:mm:ss z","yyyy.MM.dd G 'at' HH:mm:ss z","yyyyy.MMMMM.dd GGG hh:mm aaa","EEE, d MMM yyyy HH:mm:ss Z","yyyy-MM-dd'T'HH:mm:ss.SSSZ","yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd'T'HH:mm:ss+ss:ss","yyyy-MM-dd'T'HH:mm:ss","MM/dd/yyyy hh:mm:ss aa","HH:mm:ss","yyyy-MM-dd","HH:mm"

    };
    /**
     * Returns the time as hh:mm with an English AM/PM marker, or "" when no pattern parses the
     * input. For example, "2020-06-01 21:05:00" fails the earlier patterns, matches yyyy-MM-dd
     * HH:mm:ss and gives "09:05 PM".
     */
    public static String parseTime(String input)
    {
        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm aa",Locale.ENGLISH);
        Date date=null;
        // Once this is set, the loop still builds each remaining format but no longer tries to
        // parse.
        boolean correctFormat=false;;
        for(String pattern:patterns)
        {
            // No locale is given, so month, day and AM/PM names are read in the device's default
            // locale, unlike the English output.
            SimpleDateFormat format=new SimpleDateFormat(pattern);
            if(!correctFormat)
            {
                try
                {
                     date=format.parse(input);
                    System.out.println("format Parse"+pattern);
                    Log.e("format_Parse",pattern);

                    correctFormat=true;
                }
                catch(ParseException pe)
                {
                    Log.e("Exceptionformat",pattern);
                    System.out.println("ExceptioPrinting the value of "+pattern);

                  correctFormat=false;
                }
            }

        }
        return  date !=null?outputFormat.format(date):"";
    }

    /**
     * Uses the same search but prints a date such as "Jun 01, 2020". A time-only input such as
     * "21:05" matches only the last pattern, HH:mm, so it falls on the epoch day and gives "Jan
     * 01, 1970".
     */
    public static String formatDate(String input)
    {
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy",Locale.ENGLISH);
        Date date=null;
        boolean correctFormat=false;;
        for(String pattern:patterns)
        {
            SimpleDateFormat format=new SimpleDateFormat(pattern);
            if(!correctFormat)
            {
                try
                {
                    date=format.parse(input);
                    System.out.println("format Parse"+pattern);
                    Log.e("format_Parse",pattern);

                    correctFormat=true;
                }
                catch(ParseException pe)
                {
                    Log.e("Exceptionformat",pattern);
                    System.out.println("ExceptioPrinting the value of "+pattern);
                    correctFormat=false;
                }
            }

        }
        return  date !=null?outputFormat.format(date):"";
    }

    /**
     * Returns the Date from the first matching pattern, or null when none matches, so callers must
     * handle null.
     */
    public static Date parseDateTime (String input)
    {
        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm aa",Locale.ENGLISH);
        Date date=null;
        boolean correctFormat=false;;
        for(String pattern:patterns)
        {
            SimpleDateFormat format=new SimpleDateFormat(pattern);
            if(!correctFormat)
            {
                try
                {
                    date=format.parse(input);
                    System.out.println("format Parse"+pattern);
                    Log.e("format_Parse",pattern);

                    correctFormat=true;
                }
                catch(ParseException pe)
                {
                    Log.e("Exceptionformat",pattern);
                    System.out.println("ExceptioPrinting the value of "+pattern);
                    correctFormat=false;
                }
            }

        }
        return  date;
    }

    /**
     * Measures the time elapsed since the date and names it in its largest whole unit (a month is
     * 30 days, a year 365). A date in the future gives "a moment ago".
     */
    public static String timeAgo(Date date) {
        //get difference in time
        long diffSeconds = (System.currentTimeMillis() - date.getTime()) / 1000;
        // Each unit is floored from the one before it. For 45 days, weeks is 6, months 1 and years
        // 0, so the month branch gives "1 month ago". 29 days gives "4 weeks ago".
        long diffMinutes = diffSeconds / 60;
        long diffHours = diffMinutes / 60;
        long diffDays = diffHours / 24;
        long diffWeeks = diffDays / 7;
        long diffMonths = diffDays / 30;
        long diffYears = diffDays / 365;

        // the largest unit with a whole count decides
        if (diffYears > 0) {
            // Only a count of exactly one takes the singular noun.
            if (diffYears == 1) {
                return diffYears + " year ago";
            } else {
                return diffYears + " years ago";
            }
        }
        else if (diffMonths > 0) {
            if (diffMonths == 1) {
                return diffMonths + " month ago";
            } else {
                return diffMonths + " months ago";
            }
        }
        else if (diffWeeks > 0) {
            if (diffWeeks == 1) {
                return diffWeeks + " week ago";
            } else {
                return diffWeeks + " weeks ago";
            }
        }
        else if (diffDays > 0) {
            if (diffDays == 1) {
                return diffDays + " day ago";
            } else {
                return diffDays + " days ago";
            }
        }
        else if (diffHours > 0) {
            if (diffHours == 1) {
                return diffHours + " hour ago";
            } else {
                return diffHours + " hours ago";
            }
        }
        else if (diffMinutes > 0) {
            if (diffMinutes == 1) {
                return diffMinutes + " minute ago";
            } else {
                return diffMinutes + " minutes ago";
            }
        }
        else if (diffSeconds > 0) {
            if (diffSeconds == 1) {
                return diffSeconds + " second ago";
            } else {
                return diffSeconds + " seconds ago";
            }
        }
        else {
            // Reached when diffSeconds is zero or negative: less than a second has passed, or the
            // date is in the future. For -90 seconds, minutes truncates to -1, which fails every >
            // 0 check.
            return "a moment ago";
        }
    }
}
