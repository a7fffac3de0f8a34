package com.prisalin.sdk.datepicker;

/**
 * The Jalali calendar DatePicker keeps; its years are worked out in the picker itself.
 */
public final class JalaliCalendar {
}
