/*
 * Sends screen views and events to Google Analytics through one Tracker created in the
 * constructor. Every hit carries campaign parameters parsed from a fixed URL whose utm_source is
 * the channel, with "*" appended when ScreenConfig.fullscreen is set. The constructor also gives
 * the default uncaught-exception handler a custom parser when that handler is an
 * ExceptionReporter, and it sends queued hits more often in fullscreen mode. The exception,
 * lifecycle, sign-in and map-event methods are empty.
 */
package app.analytics2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.obmebex.lib.analytics.AnalyticsExceptionParser;

import java.util.Map;

import app.config.ScreenConfig;

public class GoogleAnalyticsTracker implements AnalyticsTracker {
    private GoogleAnalytics analytics;
    private Tracker tracker;
    private String campaignUrl;

    public GoogleAnalyticsTracker(Context context, String trackingId, String channel) {
        // Create the tracker.
        analytics = GoogleAnalytics.getInstance(context);
        tracker = analytics.newTracker(trackingId);

        // Enable exception reporting
        tracker.enableExceptionReporting(true);

        // Enable automatic activity tracking
        tracker.enableAutoActivityTracking(true);

        // Track all visits
        tracker.setSampleRate(100.0);

        // What amount of time elapses before we consider a visit a new session
        tracker.setSessionTimeout(300);

        // campaign parameters sent with every hit
        campaignUrl = String.format("http://www.company.example/index.html?utm_source=%s&utm_medium=app_store&utm_campaign=campaign&utm_content=content", channel + (ScreenConfig.fullscreen ? "*" : ""));

        // Set parser for exception report
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The instanceof check leaves any other kind of default handler untouched, so the custom
        // parser is attached only to the analytics reporter.
        if (defaultHandler instanceof ExceptionReporter) {
            ((ExceptionReporter) defaultHandler).setExceptionParser(new AnalyticsExceptionParser());
        }

        if (ScreenConfig.fullscreen) {
            // In fullscreen mode, queued hits are dispatched every 15 seconds instead of on the
            // library's default schedule.
            analytics.setLocalDispatchPeriod(15);
        }
    }

    public void setTrackingId(String trackingId) {
        // Sets the measurement-protocol tid field on the shared tracker, so hits sent after this
        // call go to the new property.
        tracker.set("&tid", trackingId);
    }

    @Override
    public void reportException(Activity activity, Throwable t) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void signIn(String userId) {

    }

    @Override
    public void signOut() {

    }

    @Override
    public void trackPage(Activity activity, String pageName) {
        // The screen name stays set on the tracker, so later event hits also carry it until the
        // next trackPage.
        tracker.setScreenName(pageName);
        tracker.send(new HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(campaignUrl).build());
    }

    @Override
    public void trackEvent(Activity activity, String category, String action, String label, long value) {
        // The interface's third and fourth strings arrive here as action and label. A call such as
        // ("ui", "tap", "play", 1) sends category ui, action tap, label play and value 1.
        tracker.send(new HitBuilders.EventBuilder()
                .setCampaignParamsFromUrl(campaignUrl)
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .setValue(value)
                .build());
    }

    @Override
    public void trackEventMap(Activity activity, String category, Map<String, String> value) {

    }
}
