package com.draberix.utils;

/**
 * Small text helpers.
 */
public class StringUtils {

    /**
     * Arabic yeh (ي, ى) and kaf (ك) become their Persian forms (ی, ک). Null stays null.
     */
    public static String replaceAllArabiCharacters(String text) {
        if (text == null)
            return null;
        return text.replace('\u064A', '\u06CC').replace('\u0649', '\u06CC').replace('\u0643', '\u06A9');
    }

    /**
     * First letter in upper case, e.g. "nike" gives "Nike". Null and empty text stay as they are.
     */
    public static String capitilize(String text) {
        if (text == null || text.isEmpty())
            return text;
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }
}
