/*
 * Sends analytics to Umeng with manual page collection. Page start and end pairs come from the
 * sequence of trackPage calls, and sessions follow onResume and onPause. Events go out as
 * attribute maps with an integer value. The channel gets a "*" suffix in fullscreen mode.
 * currentPage is the only state, and it links one trackPage call to the next. reportException is
 * empty.
 */
package app.analytics2;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

import app.config.ScreenConfig;

public class UmengTracker implements AnalyticsTracker {
    private String currentPage;

    public UmengTracker(Context context, String appId, String message_secret, String channel) {
        UMConfigure.init(context, appId, channel + (ScreenConfig.fullscreen ? "*" : ""), UMConfigure.DEVICE_TYPE_PHONE, message_secret);
        // disable umeng log
        UMConfigure.setLogEnabled(false);
        // switch to manual page tracking
        com.umeng.analytics.MobclickAgent.setPageCollectionMode(com.umeng.analytics.MobclickAgent.PageMode.LEGACY_MANUAL);
    }

    @Override
    public void reportException(Activity activity, Throwable t) {

    }

    @Override
    public void onResume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    @Override
    public void signIn(String userId) {
        MobclickAgent.onProfileSignIn(userId);
    }

    @Override
    public void signOut() {
        MobclickAgent.onProfileSignOff();
    }

    @Override
    public void trackPage(Activity activity, String pageName) {
        // The previous page is ended before the new one starts. Calls for "A" and then "B" produce
        // start A, end A, start B. The first call has nothing to end.
        if (currentPage != null) {
            MobclickAgent.onPageEnd(currentPage);
        }
        MobclickAgent.onPageStart(pageName);
        currentPage = pageName;
    }

    @Override
    public void trackEvent(Activity activity, String category, String event, String action, long value) {
        Map<String, String> attributes = new HashMap<>();
        // The event and action strings become a single attribute; for example, "level" and "3"
        // give {level=3}.
        attributes.put(event, action);
        // The long value is narrowed to int, so values outside the int range wrap.
        MobclickAgent.onEventValue(activity, category, attributes, (int) value);
    }

    @Override
    public void trackEventMap(Activity activity, String category, Map<String, String> value) {
        // Map events carry a fixed value of 0.
        MobclickAgent.onEventValue(activity, category, value, 0);
    }
}
