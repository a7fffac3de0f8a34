/*
 * Holds a remaining time split into day, hour and minute integer fields.
 */
package com.draberix.stylebox;

public class StyleBoxExpireTime {
    private int day;
    private int hour;
    private int minute;
}
