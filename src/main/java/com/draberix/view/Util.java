/*
 * Static helpers for the views: converting dp and sp to pixels, reading screen size and on-screen
 * position, and hiding the soft keyboard. Other helpers open pages in the in-app web view, an
 * external viewer or the app store. No method keeps state, and those that take an Activity read
 * its window or display.
 */
package com.draberix.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.draberix.main.MainActivity;

import java.util.Locale;

/**
 * Screen, unit and navigation helpers shared by the views.
 */
public class Util {

    /**
     * Scales by the context's display density and rounds to the nearest pixel, so at density 2.0,
     * 24 dp gives 48 px.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Uses the system resources instead of a context, so the result follows the device's display
     * metrics and font scale, and it is not rounded.
     */
    public static float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    public static void closeKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // Hiding the keyboard needs a window token, so when nothing has focus the decor view's
        // token is used instead.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    private static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    public static float getPxScreenWidth(Activity activity) {
        return getDisplayMetrics(activity).widthPixels;
    }

    public static float getPxScreenHeight(Activity activity) {
        return getDisplayMetrics(activity).heightPixels;
    }

    /**
     * Divides raw pixels by density, so a 1080 px wide display at density 3.0 reports 360 dp.
     */
    public static float getDpScreenWidth(Activity activity) {
        DisplayMetrics displayMetrics = getDisplayMetrics(activity);
        return displayMetrics.widthPixels / displayMetrics.density;
    }

    public static int getXRaw(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    public static int getYRaw(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status bar dimension by name. When the resource is not found the
        // identifier is 0 and the height returned is 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Pushes the page onto the selected tab of the main screen.
     */
    public static void openUrlInWebView(String url) {
        // Does nothing when no main screen instance exists, so the url is dropped and not opened
        // anywhere.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().pushFragment(WebViewFragment.newInstance(url));
        }
    }

    /**
     * Opens the url in the device browser.
     */
    public static void openUrlInCustomTab(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static CharSequence makeTextStrikeThrough(String text) {
        // A null text becomes an empty string, so the strike-through covers zero characters and
        // nothing fails.
        SpannableString spannableString = new SpannableString(text == null ? "" : text);
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static void openStorePage(Context context) {
        String packageName = context.getPackageName();
        try {
            // Tries the store app's market scheme first. If no activity handles it, the https
            // store page opens instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static String fromHtml(String html) {
        if (html == null) {
            return null;
        }
        // Strips markup to plain text and trims the surrounding whitespace that Html.fromHtml
        // leaves, such as trailing newlines from paragraphs.
        return Html.fromHtml(html).toString().trim();
    }
}
