/*
 * Stand-in for com.google.android.gms.analytics.GoogleAnalytics from Google Play services
 * analytics. Why: an analytics service, not served to this build and not rebuilt here; this is a
 * plain stand-in that lets the project's code run and records nothing remotely. Only the members
 * that the callers in src/main/java use, written from those callers.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Context context;
    private int localDispatchPeriod = 1800;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    /** The one instance of the process, made on first use. */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context);
        }
        return instance;
    }

    /** A tracker whose hits carry the given tracking id. */
    public Tracker newTracker(String trackingId) {
        return new Tracker(context, trackingId);
    }

    /** Seconds between dispatches of queued hits; the stand-in dispatches nothing. */
    public void setLocalDispatchPeriod(int seconds) {
        localDispatchPeriod = seconds;
    }
}
