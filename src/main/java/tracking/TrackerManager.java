package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.analytics.AnalyticsListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells every added tracker when an activity of the app comes to the front (page start, named by
 * the activity's class) and when it leaves it (page end). init hooks the application's activity
 * lifecycle once; trackers may be added before or after it.
 */
public class TrackerManager {

    private static TrackerManager instance;

    private final List<AnalyticsListener> trackers = new CopyOnWriteArrayList<AnalyticsListener>();

    private Application application;

    public static synchronized TrackerManager getInstance() {
        if (instance == null) {
            instance = new TrackerManager();
        }
        return instance;
    }

    public void addTracker(AnalyticsListener tracker) {
        trackers.add(tracker);
    }

    /**
     * Starts following the activities of activity's application; later calls do nothing.
     */
    public synchronized void init(Activity activity) {
        if (application != null) {
            return;
        }
        application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity resumed) {
                for (AnalyticsListener tracker : trackers) {
                    tracker.onPageStart(resumed, resumed.getClass().getSimpleName());
                }
            }

            @Override
            public void onActivityPaused(Activity paused) {
                for (AnalyticsListener tracker : trackers) {
                    tracker.onPageEnd(paused);
                }
            }

            @Override
            public void onActivityCreated(Activity created, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity started) {
            }

            @Override
            public void onActivityStopped(Activity stopped) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
            }
        });
    }
}
