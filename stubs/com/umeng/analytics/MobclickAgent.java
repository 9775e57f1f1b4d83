// Stand-in for com.umeng.analytics.MobclickAgent of the Umeng analytics SDK (com.umeng.umsdk:common).
// The served AAR's classes.jar cannot load on the JVM (its bytecode has no stack map frames, so the
// verifier refuses it), and Umeng's analytics service is outside. Only the members this project
// calls: the pages, events and profile it is told of are kept in memory on this machine (the
// latest first dropped past a bound); nothing is sent anywhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    private static final int KEPT = 200;
    private static final List<String> records = new ArrayList<String>();
    private static PageMode pageMode = PageMode.AUTO;
    private static String profile;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onResume(Context context) {
        record("resume " + name(context));
    }

    public static void onPause(Context context) {
        record("pause " + name(context));
    }

    public static void onProfileSignIn(String userId) {
        profile = userId;
        record("sign in " + userId);
    }

    public static void onProfileSignOff() {
        record("sign off " + profile);
        profile = null;
    }

    public static void onPageStart(String page) {
        record("page start " + page);
    }

    public static void onPageEnd(String page) {
        record("page end " + page);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> attributes, int value) {
        record("event " + eventId + " " + attributes + " " + value);
    }

    /** What it was told, oldest first (stand-in only). */
    public static synchronized List<String> records() {
        return new ArrayList<String>(records);
    }

    public static PageMode getPageCollectionMode() {
        return pageMode;
    }

    private static synchronized void record(String what) {
        if (records.size() == KEPT) {
            records.remove(0);
        }
        records.add(what);
    }

    private static String name(Context context) {
        return context == null ? null : context.getClass().getName();
    }
}
