/*
 * Builds price strings for display. The numeric overload divides the amount by 10, formats it with
 * grouping in the default locale and appends the App's currency label. The string overload skips
 * conversion and grouping, localizes the digits as given and appends the currency label string
 * resource.
 */
package com.draberix.utils;

import android.util.Log;

import com.draberix.App;
import com.draberix.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PriceConverter {

    private static long convertRialToToman(long rialPrice) {
        // Integer division drops the remainder: 12345 becomes 1234.
        return rialPrice / 10;
    }

    public static String getPriceLabel(long priceAmount) {

        return formatPrice(String.valueOf(convertRialToToman(priceAmount))) +
                " " + App.getInstance().getCurrencyLabel();
    }

    public static String getPriceLabel(String priceString) {
        // Unlike the long overload, the text is not divided or grouped, only passed through
        // NumberConverter and suffixed with the label resource.
        return NumberConverter.getLocaleBasedNumbers(priceString) + " " + App.getInstance().getString(R.string.all_currencyLabel);
    }

    private static String formatPrice(String priceString) {

        Log.i("onConfigurationChanged", "formatPrice: locale=> " + Locale.getDefault());

        // Separators and digits come from Locale.getDefault(), which BaseActivity sets to "fa", so
        // the output follows that locale.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();

        DecimalFormat formatter = new DecimalFormat();
        formatter.setDecimalFormatSymbols(decimalFormatSymbols);
        // Groups digits in threes, so 1234567 is formatted as 1,234,567 with the locale's
        // separator.
        formatter.setGroupingSize(3);

        return formatter.format(Long.parseLong(priceString));
    }

}
