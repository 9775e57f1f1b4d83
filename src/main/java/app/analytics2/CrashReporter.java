/*
 * Adapts the Bugly crash-report library to AnalyticsTracker. The constructor does all setup, and
 * reportException, which posts a caught throwable, is the only method that acts.
 * Development-device mode and the channel marker both follow ScreenConfig.fullscreen, and the
 * device's Android ID serves as both the user id and the device id. All other tracker methods are
 * empty.
 */
package app.analytics2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.Map;

import app.config.ScreenConfig;

public class CrashReporter implements AnalyticsTracker {

    @SuppressLint("HardwareIds")
    public CrashReporter(Context context, String appId, String channel) {
        // The same flag turns on development-device mode, switches the init call's third argument
        // and adds a "*" suffix to the channel, so a channel of "store" becomes "store*".
        boolean isExperienceDevice = ScreenConfig.fullscreen;

        CrashReport.setIsDevelopmentDevice(context, isExperienceDevice);
        CrashReport.initCrashReport(context, appId, isExperienceDevice);

        CrashReport.setAppChannel(context, channel + (isExperienceDevice ? "*" : ""));

        // The Android ID is read per device, which is why the constructor suppresses the
        // HardwareIds lint warning.
        String baseDeviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        CrashReport.setUserId(context, baseDeviceId);
        CrashReport.setDeviceId(context, baseDeviceId);

        // Brand and model are joined with a slash to make the reported model string.
        String deviceModel = Build.BRAND + "/" + Build.MODEL;
        CrashReport.setDeviceModel(context, deviceModel);
    }

    @Override
    public void reportException(Activity activity, Throwable t) {
        CrashReport.postCatchedException(t);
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
    }

    @Override
    public void trackEvent(Activity activity, String category, String event, String action, long value) {
    }

    @Override
    public void trackEventMap(Activity activity, String category, Map<String, String> value) {
    }
}
