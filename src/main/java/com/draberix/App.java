package com.draberix;

import android.app.Application;

import com.draberix.helper.analytics.AdjustTracker;
import com.draberix.helper.analytics.FAnalytics;
import com.draberix.helper.analytics.emarsys.predict.Session;
import com.draberix.helper.analytics.emarsys.storage.AndroidStorage;
import com.draberix.helper.imageloading.ImageLoader;
import com.draberix.view.BaseActivity;
import com.draberix.view.NoInternetAccessActivity;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: one instance per process, reachable statically. It keeps the activities that
 * are alive (BaseActivity adds and removes itself), so the last one is the top activity.
 */
public class App extends Application {

    private static final String GA_TRACKING_ID = "UA-00000000-1";
    private static App instance;

    private final List<BaseActivity> aliveActivities = new ArrayList<>();
    private Tracker defaultTracker;

    public static App getInstance() {
        return instance;
    }

    public static Application getApplication() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ImageLoader.init(this);
        FAnalytics.init(this);
        AdjustTracker.init(this);
        Session.getInstance().setStorage(new AndroidStorage(this));
    }

    public List<BaseActivity> getAliveActivities() {
        return aliveActivities;
    }

    /**
     * The activity created last among those still alive, or null when none is.
     */
    public BaseActivity getTopActivity() {
        if (aliveActivities.isEmpty())
            return null;
        return aliveActivities.get(aliveActivities.size() - 1);
    }

    public String getCurrencyLabel() {
        return getString(R.string.all_currencyLabel);
    }

    /**
     * True while the no-internet screen is open, so requests made meanwhile don't open another.
     */
    public boolean isInternetAccessErrorIsShow() {
        if (NoInternetAccessActivity.opening)
            return true;
        for (BaseActivity activity : aliveActivities) {
            if (activity instanceof NoInternetAccessActivity)
                return true;
        }
        return false;
    }

    synchronized public Tracker getDefaultTracker() {
        if (defaultTracker == null) {
            defaultTracker = GoogleAnalytics.getInstance(this).newTracker(GA_TRACKING_ID);
        }
        return defaultTracker;
    }
}
