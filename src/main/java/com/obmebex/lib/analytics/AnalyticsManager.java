/*
 * Fans each analytics call out to every registered AnalyticsTracker, in registration order. A
 * single lazily created instance holds the list, which launcher code fills through addListener.
 * Each public method loops over the list and calls one tracker method with the same arguments. The
 * copy-on-write list lets trackers be added while another thread is iterating, and each loop sees
 * the list as it was when the loop began.
 */
package com.obmebex.lib.analytics;

import android.app.Activity;

import app.analytics2.AnalyticsTracker;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsManager {

    /** 唯一实例 */
    private static AnalyticsManager instance;

    /** 用户事件跟踪器 */
    private List<AnalyticsTracker> listeners = new CopyOnWriteArrayList<AnalyticsTracker>();

    /**
     * 获取唯一实例
     */
    public static AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }

        return instance;
    }

    public void addListener(AnalyticsTracker listener) {
        // No duplicate check: adding the same tracker twice makes it receive every call twice.
        listeners.add(listener);
    }

    public void logError(Activity activity, Throwable throwable) {
        // A tracker that throws stops the loop, so later trackers miss that call.
        for (AnalyticsTracker listener : listeners) {
            listener.reportException(activity, throwable);
        }
    }

    public void logEvent(Activity activity, String name, Map<String, String> parameters) {
        for (AnalyticsTracker listener : listeners) {
            listener.trackEventMap(activity, name, parameters);
        }
    }

    public void logTimedEvent(Activity activity, String name, String value, String label, long duration) {
        for (AnalyticsTracker listener : listeners) {
            listener.trackEvent(activity, name, value, label, duration);
        }
    }

    public void onResume(Activity activity) {
        for (AnalyticsTracker listener : listeners) {
            listener.onPause(activity);
        }
    }

    public void onPause(Activity activity) {
        for (AnalyticsTracker listener : listeners) {
            listener.onResume(activity);
        }
    }

    public void logPageView(Activity activity, String pageName) {
        for (AnalyticsTracker listener : listeners) {
            listener.trackPage(activity, pageName);
        }
    }

    public void setUserId(String userId) {
        for (AnalyticsTracker listener : listeners) {
            listener.signIn(userId);
        }
    }

    public void flush() {
        for (AnalyticsTracker listener : listeners) {
            listener.signOut();
        }
    }
}
