/*
 * Application class that supplies fixed identity values: app id "aiphonics", version and channel
 * from BuildConfig, App launch mode, and AiObtenoActivity as the main activity.
 */
package com.obmebex.ai.obteno.android;

import com.obmebex.ai.obteno.AppConfig;
import com.obmebex.lib.gdx.android.NativeAndroidApplication;
import com.obmebex.lib.gdx.core.LaunchType;

import app.config2.ServerUrls;

/**
 * Android Application类
 */

public class AiObtenoApplication extends NativeAndroidApplication {

    @Override
    public void configAnalytics() {
        ServerUrls.biUrl = AppConfig.trackingId;
        ServerUrls.ossUrl = AppConfig.analyticsKey;
        ServerUrls.apiUrl = AppConfig.apiKey;
        ServerUrls.apiFallbackUrl = AppConfig.pushKey;
    }

    @Override
    public String getAppId() {
        return "aiphonics";
    }

    @Override
    public String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public String getAppChannel() {
        return BuildConfig.CHANNEL;
    }

    @Override
    public LaunchType getAppMode() {
        return LaunchType.App;
    }

    @Override
    public Class getMainActivityClass() {
        return AiObtenoActivity.class;
    }
}
