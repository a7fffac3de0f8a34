package com.draberix.utils;

import java.util.Locale;

/**
 * Converts digits between Latin (0-9) and Persian (۰-۹). Arabic-Indic digits (٠-٩) count as
 * Persian when converting to Latin.
 */
public class NumberConverter {

    private static final char[] PERSIAN_DIGITS = {'۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹'};

    /**
     * Latin digits become Persian while the app's locale is Persian ("fa"); otherwise the text is
     * returned as is. Null stays null.
     */
    public static String getLocaleBasedNumbers(String text) {
        if (text == null || !"fa".equals(Locale.getDefault().getLanguage()))
            return text;
        StringBuilder result = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            result.append(c >= '0' && c <= '9' ? PERSIAN_DIGITS[c - '0'] : c);
        }
        return result.toString();
    }

    /**
     * Persian and Arabic-Indic digits become Latin, e.g. "۱۲۳" gives "123". Null stays null.
     */
    public static String convertToEnglishNumber(String text) {
        if (text == null)
            return null;
        StringBuilder result = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '۰' && c <= '۹')
                c = (char) ('0' + (c - '۰'));
            else if (c >= '٠' && c <= '٩')
                c = (char) ('0' + (c - '٠'));
            result.append(c);
        }
        return result.toString();
    }

    /**
     * Same as convertToEnglishNumber, for text typed by the user (emails, phone numbers).
     */
    public static String convertStringToEnglishNumber(String text) {
        return convertToEnglishNumber(text);
    }
}
