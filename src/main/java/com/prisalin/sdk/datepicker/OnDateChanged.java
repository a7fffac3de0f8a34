package com.prisalin.sdk.datepicker;

/**
 * Receives the year and month picked in DatePicker.
 */
public interface OnDateChanged {
    void dataChanged(String year, String month);
}
