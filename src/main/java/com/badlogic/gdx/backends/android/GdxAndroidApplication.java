/*
 * Declares the contract the Android host drives: setup through initialize or initializeForView,
 * the pause, resume and dispose lifecycle, forwarded Activity callbacks for configuration, focus
 * and activity results, and registration of Android event listeners.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;

public interface GdxAndroidApplication extends AndroidApplicationBase {
    void initialize(ApplicationListener listener, AndroidApplicationConfiguration config);

    void dispose();
    void pause();
    void resume();
    View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config);
    void setFiles(AndroidFiles files);

    void onConfigurationChanged(Configuration config);
    boolean isPaused();
    void onWindowFocusChanged(boolean hasFocus);

    // add/remove app event listeners
    void addAndroidEventListener(AndroidEventListener listener);
    void removeAndroidEventListener(AndroidEventListener listener);
    /**
     * In DefaultGdxAndroidApplication each result is passed to every registered
     * AndroidEventListener.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
    Activity getActivity();
}
