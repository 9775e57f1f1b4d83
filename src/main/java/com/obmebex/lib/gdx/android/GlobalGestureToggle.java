/*
 * Singleton that turns a system-wide gesture on or off by sending one broadcast aimed at the
 * system UI package, with a boolean extra. enable and disable differ only in that flag. Nothing is
 * kept between calls, so each call stands alone and repeats are harmless from this side.
 */
package com.obmebex.lib.gdx.android;

import android.content.Context;
import android.content.Intent;

public class GlobalGestureToggle {
    private static final String EXTRA_ENABLE = "enable";
    private static final String TOGGLE_ACTION = "com.xiaomi.mico.action.toggle_globalgesture";
    private static final String SYSTEM_UI_PACKAGE = "com.android.systemui";

    public static GlobalGestureToggle getInstance() {
        // Holder is loaded on the first getInstance call, so the single instance is built lazily,
        // and class initialization makes that thread-safe without locking.
        return GlobalGestureToggle.Holder.INSTANCE;
    }

    private void sendToggleBroadcast(Context context, boolean enable) {
        Intent intent = new Intent();
        intent.setAction(TOGGLE_ACTION);
        // setPackage makes the broadcast explicit, so only receivers in that package get it; other
        // apps listening for the same action do not.
        intent.setPackage(SYSTEM_UI_PACKAGE);
        intent.putExtra(EXTRA_ENABLE, enable);
        context.sendBroadcast(intent);
    }

    public void disable(Context context) {
        sendToggleBroadcast(context, false);
    }

    public void enable(Context context) {
        sendToggleBroadcast(context, true);
    }

    /**
     * Private so Holder.INSTANCE stays the only instance.
     */
    private GlobalGestureToggle() {

    }

    private static class Holder {
        private static final GlobalGestureToggle INSTANCE = new GlobalGestureToggle();
    }
}
