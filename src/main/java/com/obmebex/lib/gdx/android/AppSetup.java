/*
 * Static hook that NativeAndroidApplication.initialize calls right after configAnalytics, passing
 * the application being set up.
 */
package com.obmebex.lib.gdx.android;

/**
 * 用于配置App的入口
 */
public class AppSetup {

    public static void setup(NativeAndroidApplication application) {
    }
}
