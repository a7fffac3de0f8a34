/*
 * Builds an alert dialog whose positive button sends the user to the store page of the Play
 * services package and whose negative button only closes it. The store page is tried first through
 * the market scheme, which an installed store app handles. When no activity accepts that intent,
 * the same page is opened as a web address instead. Nothing is kept between calls: the dialog is
 * rebuilt from resources each time the fragment creates it.
 */
package com.draberix.view.playservice;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.draberix.R;

/**
 * Asks the user to update Google Play services, which Google sign-in needs, and opens its store
 * page on confirm.
 */
public class UpdatePlayServiceDialog extends DialogFragment {

    private static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.playService_updateMessage)
                .setPositiveButton(R.string.playService_update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PLAY_SERVICES_PACKAGE)));
                        } catch (ActivityNotFoundException e) {
                            // Reached only when no activity handles the market intent; both
                            // addresses name the same package, so either path ends on the same
                            // page.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + PLAY_SERVICES_PACKAGE)));
                        }
                    }
                })
                .setNegativeButton(R.string.all_close, null)
                .create();
    }
}
