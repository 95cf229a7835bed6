/*
 * Holds today's year, month and day in static fields that are set once when the class loads, so a
 * process still running after midnight keeps the earlier date.
 */
package com.caldano.hcpgtgpcx.module.calendar;

import java.util.Calendar;

/** Today's date as the date dialog's adapters read it (month 0-based, as in Calendar). */
public final class TodayDate {
    public static int year;
    public static int month;
    public static int day;

    static {
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH);
        day = today.get(Calendar.DAY_OF_MONTH);
    }

    private TodayDate() {
    }

    /** The number of days of month (0-based) in year. */
    public static int getMaxDayAllMonth(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        // clear() removes the current time fields so that only year and month decide the result;
        // month 1 in a leap year gives 29.
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
