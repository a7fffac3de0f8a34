/*
 * Common activity base that registers each activity in the App's alive-activities list for its
 * lifetime and forces the "fa" locale at creation and on every configuration change. onStart
 * caches the first content child as rootView and makes it right-to-left. The snackbar helpers use
 * that cached view, so they work only after onStart has run.
 */
package com.draberix.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draberix.App;
import com.draberix.R;
import com.draberix.helper.typography.TypeFaceHelper;

import java.util.Locale;

public class BaseActivity extends AppCompatActivity {

    static private final String TAG = BaseActivity.class.getSimpleName();

    private ViewGroup rootView;
    private View emptyView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Paired with the removal in onDestroy, so the list holds activities between creation and
        // destruction.
        App.getInstance().getAliveActivities().add(this);

        // Applied right after super.onCreate, so resources loaded by a subclass's setContentView
        // already use the "fa" locale.
        setLocale("fa");
    }

    /**
     * Lazily inflates the loading layout once and reuses the same detached view on later calls.
     */
    public View getEmptyView() {

        if (emptyView == null)
            emptyView = LayoutInflater.from(this).inflate(R.layout.layout_loading, null);

        return emptyView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        
        // The first child of android.R.id.content is the layout passed to setContentView, so a
        // subclass sets its content before onStart; without it getChildAt(0) returns null.
        rootView = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        rootView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }

    public void showUnknownExceptionMessage() {

        // LENGTH_INDEFINITE keeps the generic error visible until the user taps the close action.
        final Snackbar snackbar = Snackbar.make(rootView, getString(R.string.all_defaultErrorMessage), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getString(R.string.all_close), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });


        // snackbar_text and snackbar_action are the design library's ids for the snackbar's
        // message and action views.
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSize_all_h4_sp));
        textView.setTextColor(ContextCompat.getColor(this, R.color.white));

        TextView actionTextView = (TextView) snackbar.getView().findViewById(R.id.snackbar_action);
        actionTextView.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));
        actionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSize_all_h5_sp));
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.colorSecondary));

        snackbar.show();
    }

    /**
     * The duration is one of the Snackbar LENGTH constants; unlike showUnknownExceptionMessage
     * there is no action, and the text is right-aligned.
     */
    public void showMessage(String message, int duration) {


        final Snackbar snackbar = Snackbar.make(rootView, message, duration);
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setGravity(Gravity.RIGHT);
        ViewGroup textViewParent = (ViewGroup) textView.getParent();


        textView.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSize_all_h4_sp));
        textView.setTextColor(ContextCompat.getColor(this, R.color.white));

        snackbar.show();
    }

    @Override
    protected void onDestroy() {
        App.getInstance().getAliveActivities().remove(this);
        super.onDestroy();
    }

    public void popTopFragment() {
        // Pops asynchronously and does nothing when the back stack is empty.
        getSupportFragmentManager().popBackStack();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // Rewrites the incoming configuration before super handles it, so a system locale change
        // still leaves the app in "fa" with its layout direction.
        Locale loc = new Locale("fa");
        newConfig.locale = loc;
        newConfig.setLayoutDirection(loc);
        Locale.setDefault(loc);
        super.onConfigurationChanged(newConfig);
    }


    private void setLocale(String lang) {

        // Sets both the JVM default locale, used by formatters such as PriceConverter, and the
        // resource configuration.
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getResources().updateConfiguration(config, null);
    }
}
