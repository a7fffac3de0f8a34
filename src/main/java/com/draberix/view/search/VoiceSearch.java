/*
 * Launches the platform speech recognizer for one free-form result in the language stored in the
 * app's preferences, and passes the recognized text to a listener. It works in two steps:
 * startVoiceRecognitionActivity starts the recognizer for a result, and the hosting Activity must
 * then forward its onActivityResult arguments, with the same request code, to onVoiceSearchResult.
 */
package com.draberix.view.search;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.Toast;

import com.draberix.R;
import com.draberix.helper.HelperFunctions;

import java.util.ArrayList;

public class VoiceSearch {

    /**
     * Default request code used when starting recognition. It is public and not final, so callers
     * can read it or change it.
     */
    public static int REQUEST_CODE = 5001;

    /**
     * Fire an intent to start the speech recognition activity.
     */
    public void startVoiceRecognitionActivity(Context context, int request_code, String prompt) {
        // Start the activity, the intent will be populated with the speech text
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // This is the Java package of the context's class, taken through reflection.
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                context.getClass().getPackage().getName());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, prompt);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form");
        // Asks for a single result, so the first entry in the reply is the only candidate.
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, HelperFunctions.getLanguageFromSharedPreference(context));
        try {
            ((Activity) context).startActivityForResult(intent, request_code);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getString(R.string.voice_search_not_support), Toast.LENGTH_SHORT).show();
        }
    }

    public interface OnVoiceSearchListener {

        public void onVoiceSearch(String keyword);
    }

    public OnVoiceSearchListener onVoiceSearchListener;

    public void setOnVoiceSearchListener(OnVoiceSearchListener onVoiceSearchListener) {
        this.onVoiceSearchListener = onVoiceSearchListener;
    }

    public void onVoiceSearchResult(int requestCode, int resultCode, Intent data, int request_code) {
        // Reacts only when the code matches the one used to start recognition and the user did not
        // cancel.
        if (requestCode == request_code && resultCode == Activity.RESULT_OK) {
            ArrayList<String> thingsYouSaid = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (onVoiceSearchListener != null) {
                // Delivers the first recognized phrase. Without a listener the result is dropped.
                onVoiceSearchListener.onVoiceSearch(
                        thingsYouSaid.get(0));
            }
        }
    }

}
