// Stand-in for com.tencent.bugly.crashreport.CrashReport of the Bugly crash-report SDK
// (com.tencent.bugly:crashreport). The served SDK loads here, but it sends its reports to Tencent's
// Bugly servers, which are outside; this stand-in takes the place of the whole SDK. Only the members
// this project calls: the settings it is given and the exceptions posted to it are kept in memory
// on this machine (the oldest dropped past a bound); nothing is sent anywhere.
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CrashReport {

    private static final int KEPT = 100;
    private static final List<Throwable> posted = new ArrayList<Throwable>();

    private static String appId;
    private static boolean debugMode;
    private static boolean developmentDevice;
    private static String appChannel;
    private static String userId;
    private static String deviceId;
    private static String deviceModel;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
        CrashReport.debugMode = isDebug;
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }

    public static void setAppChannel(Context context, String channel) {
        appChannel = channel;
    }

    public static void setUserId(Context context, String id) {
        userId = id;
    }

    public static void setDeviceId(Context context, String id) {
        deviceId = id;
    }

    public static void setDeviceModel(Context context, String model) {
        deviceModel = model;
    }

    public static synchronized void postCatchedException(Throwable thr) {
        if (posted.size() == KEPT) {
            posted.remove(0);
        }
        posted.add(thr);
    }

    /** The exceptions posted, oldest first (stand-in only). */
    public static synchronized List<Throwable> postedExceptions() {
        return new ArrayList<Throwable>(posted);
    }

    public static String getAppID() {
        return appId;
    }

    public static String getAppChannel() {
        return appChannel;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getDeviceModel() {
        return deviceModel;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isDevelopmentDevice() {
        return developmentDevice;
    }
}
