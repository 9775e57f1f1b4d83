/*
 * Stand-in for com.google.android.gms.analytics.Tracker from Google Play services analytics.
 * Why: an analytics service, not served to this build and not rebuilt here; this is a plain
 * stand-in that lets the project's code run. It keeps the tracker's parameters and drops every
 * hit (nothing is recorded remotely). Exception reporting installs and removes an
 * ExceptionReporter as the default uncaught exception handler, as the caller expects. Only the
 * members that the callers in src/main/java use, written from those callers.
 */
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final Context context;
    private final Map<String, String> params = new HashMap<String, String>();
    private boolean autoActivityTracking;
    private double sampleRate = 100.0;
    private long sessionTimeout = 30;

    Tracker(Context context, String trackingId) {
        this.context = context;
        params.put("&tid", trackingId);
    }

    /**
     * true wraps the current default uncaught exception handler in an ExceptionReporter and
     * installs that; false puts back the handler it wrapped.
     */
    public void enableExceptionReporting(boolean enable) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (enable) {
            if (!(current instanceof ExceptionReporter)) {
                Thread.setDefaultUncaughtExceptionHandler(new ExceptionReporter(this, current, context));
            }
        } else if (current instanceof ExceptionReporter) {
            Thread.setDefaultUncaughtExceptionHandler(((ExceptionReporter) current).getDefaultHandler());
        }
    }

    public void enableAutoActivityTracking(boolean enable) {
        autoActivityTracking = enable;
    }

    /** Percentage of hits to send. */
    public void setSampleRate(double sampleRate) {
        this.sampleRate = sampleRate;
    }

    /** Seconds of inactivity after which a new session starts. */
    public void setSessionTimeout(long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    /** Sets a parameter that is sent with every later hit. */
    public void set(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("key must not be null");
        }
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    /** The screen name sent with later hits. */
    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    /** Merges the hit with the tracker's parameters; the stand-in sends the hit nowhere. */
    public void send(Map<String, String> hit) {
        Map<String, String> merged = new HashMap<String, String>(params);
        if (hit != null) {
            merged.putAll(hit);
        }
    }
}
