/*
 * Static checks on account input: email shape via the platform pattern, an eleven-character phone
 * number with one of two fixed prefixes, a minimum password length, password confirmation
 * equality, and a ten-digit national code whose final digit must match a weighted mod-11 checksum.
 * Each method returns a plain boolean and keeps no state.
 */
package com.draberix.account;

import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AccountValidator {

    public static boolean validateEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean validatePhoneNumber(String phoneNumber) {
        // Only the length and prefix are checked; the other nine characters may be anything.
        return phoneNumber.length() == 11 &&
                (phoneNumber.startsWith("09") || phoneNumber.startsWith("۰۹"));
    }

    public static boolean validatePassword(String password) {
        return password != null && password.length() >= 6;
    }

    public static boolean validatePassword(String password, String passwordConfirmation) {
        if (password.contentEquals(passwordConfirmation)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean validateNationalCode(String nationalCode) {
        int length;
        nationalCode = nationalCode.trim();
        length = nationalCode.length();

        if (length == 0) {
            return false;
        }
        if (length < 10) {
            return false;
        }
        // ten digits, not all the same
        Pattern p1 = Pattern.compile("^(?!(\\d)\\1{9})\\d{10}$");
        Matcher m1 = p1.matcher(nationalCode);
        if (!m1.find()) {
            return false;
        }

        // the last digit is a check digit over the weighted sum of the first nine
        int c = Integer.valueOf("" + nationalCode.charAt(9));
        int s = 0;
        for (int i = 0; i < 9; i++) {
            s = s + Integer.valueOf("" + nationalCode.charAt(i)) * (10 - i);
        }
        // Example: 123456789 gives a weighted sum of 210, and 210 % 11 is 1; since 1 is below 2
        // the check digit must equal 1, so 1234567891 passes, while a remainder of 5 would require
        // 6.
        s = s % 11;
        if ((s < 2 && c == s) || (s >= 2 && c == (11 - s))) {
            return true;
        }
        return false;
    }
}
