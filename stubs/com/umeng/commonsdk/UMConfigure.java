// Stand-in for com.umeng.commonsdk.UMConfigure of the Umeng analytics SDK (com.umeng.umsdk:common).
// The served AAR's classes.jar cannot load on the JVM (its bytecode has no stack map frames, so the
// verifier refuses it), and Umeng's analytics service is outside. Only the members this project
// calls: init keeps the settings it is given on this machine; nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static String appkey;
    private static String channel;
    private static int deviceType;
    private static boolean logEnabled;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appkey = appkey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isInit() {
        return appkey != null;
    }

    public static String getChannel() {
        return channel;
    }

    public static int getDeviceType() {
        return deviceType;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }
}
