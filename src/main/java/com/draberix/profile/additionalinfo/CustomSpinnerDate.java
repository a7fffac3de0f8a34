/*
 * Builds fixed string arrays for date spinners once, when an instance is created: weekday names,
 * month entries, years and days. Apart from daysOfWeek, each array starts with a label string at
 * index 0, so a list position maps straight to its value. For example, monthOfYear[1] is the first
 * month, and days[n] is the text of day n.
 */
package com.draberix.profile.additionalinfo;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CustomSpinnerDate {
    public String[] daysOfWeek;
    public String[] monthOfYear;
    public String[] years;
    public String[] days;

    {

        daysOfWeek = new String[] {"\u0634\u0646\u0628\u0647", "\u064a\u06a9\u0634\u0646\u0628\u0647",
                "\u062f\u0648\u0634\u0646\u0628\u0647", "\u0633\u0647 \u0634\u0646\u0628\u0647",
                "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647",
                "\u067e\u0646\u062c \u0634\u0646\u0628\u0647", "\u062c\u0645\u0639\u0647"};

        monthOfYear = new String[] {"\u0645\u0627\u0647", "\u0641\u0631\u0648\u0631\u062f\u064a\u0646",
                "\u0627\u0631\u062f\u064a\u0628\u0647\u0634\u062a", "\u062e\u0631\u062f\u0627\u062f",
                "\u062a\u064a\u0631", "\u0645\u0631\u062f\u0627\u062f", "\u0634\u0647\u0631\u064a\u0648\u0631",
                "\u0645\u0647\u0631", "\u0622\u0628\u0627\u0646", "\u0622\u0630\u0631", "\u062f\u064a",
                "\u0628\u0647\u0645\u0646", "\u0627\u0633\u0641\u0646\u062f"};

        // Only the year of this fixed calendar is read, so the years list does not grow with the
        // current date.
        Calendar calendar = new GregorianCalendar(2015, 9, 5);
        int latestYear = calendar.get(Calendar.YEAR);
        int maxYears = 1319;
        // With the fixed year, diff comes to 75, so years gets 76 entries: the label, then 1320
        // through 1394.
        int diff = (latestYear - 621) - maxYears;
        years = new String[diff + 1];
        years[0] = "\u0633\u0627\u0644";
        for (int i = 0; i < diff; i++) {
            years[i + 1] = String.valueOf(i + 1320);
        }

        // 32 slots: the label at index 0, then days 1 to 31, so every month is offered 31 days.
        days = new String[32];
        days[0] = "\u0631\u0648\u0632";
        for (int i = 0; i < 31; i++) {
            days[i + 1] = String.valueOf(i + 1);
        }

    }

    public CustomSpinnerDate() {
    }

    public String[] getDaysOfWeek() {
        return daysOfWeek;
    }

    public String[] getMonthOfYear() {
        return monthOfYear;
    }

    public String[] getYears() {
        return years;
    }

    public String[] getDays() {
        return days;
    }
}
