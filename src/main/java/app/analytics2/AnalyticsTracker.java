/*
 * Common contract for analytics back ends: page views, single events and attribute-map events,
 * caught exceptions, activity resume and pause hooks, and user sign-in and sign-out.
 */
package app.analytics2;

import android.app.Activity;

import java.util.Map;

public interface AnalyticsTracker {
    void trackPage(Activity activity, String pageName);
    void trackEvent(Activity activity, String category, String event, String action, long value);
    void trackEventMap(Activity activity, String category, Map<String, String> value);
    void reportException(Activity activity, Throwable t);

    void onResume(Activity activity);
    void onPause(Activity activity);

    void signIn(String userId);
    void signOut();
}
