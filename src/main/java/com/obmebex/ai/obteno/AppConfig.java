/*
 * Holds the app's fixed identity (name, version strings, package names, asset root) and mutable
 * static service keys read elsewhere. assetRoot is computed once when the class loads, so
 * reassigning versionName later does not change it.
 */
package com.obmebex.ai.obteno;

public class AppConfig {
    public static final String ASSET_MANIFEST_FILE = "asset_manifest.txt";
    public static final String APP_NAME = "aiphonics";
    public static final String VERSION = "5.1.0";
    public static final String GAME_PACKAGE = "com.obmebex.ai.obteno.game";

    public static String versionName = "v5.1.0.0";
    public static final String assetRoot = "/" + APP_NAME + "/" + versionName + "/assets";

    public static String analyticsKey = "YOUR_ANALYTICS_KEY";
    public static String extraKey1 = "";
    public static String trackingId = "YOUR_TRACKING_ID";
    public static String pushKey = "YOUR_PUSH_KEY";
    public static String extraKey2 = "";
    public static String extraKey3 = "";
    public static String ANDROID_PACKAGE = "com.obmebex.ai.obteno.android";
    public static String wechatAppId = "YOUR_WECHAT_APP_ID";
    public static String apiKey = "";
    public static String paymentKey = "";
}
