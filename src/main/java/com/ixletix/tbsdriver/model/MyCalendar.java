/*
 * Holds one calendar entry's day, date, short month name, year and position; fullDate is set only
 * by the six-argument constructor and stays null otherwise.
 */
package com.ixletix.tbsdriver.model;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MyCalendar {

    public MyCalendar() {
    }

    public MyCalendar(String day, String date, String month, String year, int pos) {
        this.day = day;
        this.date = date;
        this.month = formatMonth(month);
        this.year = year;
        this.pos = pos;
    }

    public MyCalendar(String day, String date, String month, String year, String fulldate, int pos) {
        this.day = day;
        this.date = date;
        this.month = formatMonth(month);
        this.fullDate = fulldate;
        this.year = year;
        this.pos = pos;
    }

    // turns a month index into its short name, e.g. "Jan"
    public final String formatMonth(String month) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM");
        // Day 1 keeps the month change from overflowing: on the 31st, setting month "1" would
        // otherwise roll into March and print March's short name instead of February's.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The month is a zero-based Calendar index parsed from text, so "0" gives January; a
        // non-numeric string throws NumberFormatException, and the name follows the default
        // locale.
        calendar.set(Calendar.MONTH, Integer.parseInt(month));

        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Set only through the constructors, since there is no setter for it.
     */
    public int pos;

    public String day;

    public String date;

    public String month;

    public String  year;

    public String  fullDate;

    public int getPos() {
        return pos;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {

        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMonth() {
        return month;
    }

    /**
     * Stores the text as given, unlike the constructors, which convert a month index through
     * formatMonth.
     */
    public void setMonth(String month) {
        this.month = month;
    }

    public String getFullDate() {
        return fullDate;
    }

    public void setFullDate(String fullDate) {
        this.fullDate = fullDate;
    }

}
