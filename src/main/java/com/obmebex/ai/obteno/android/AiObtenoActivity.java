/*
 * Android entry activity that builds the game launcher and sets fixed runtime flags.
 * createGdxAndroidLauncher first may record a launch-source system property, then creates
 * AiObtenoAndroidLauncher by reflection. The other two overrides supply the splash drawable and
 * hard-coded GameFlags values.
 */
package com.obmebex.ai.obteno.android;

import android.app.Activity;
import android.content.Intent;

import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.lib.gdx.android.GdxAndroidActivity;
import com.obmebex.lib.gdx.android.GdxAndroidLauncher;

import java.lang.reflect.Constructor;
import java.util.Map;

import app.config.GameFlags;
import app.config.ScreenConfig;

/**
 * Android程序启动Activity类
 */
public class AiObtenoActivity extends GdxAndroidActivity {

    @Override
    public GdxAndroidLauncher createGdxAndroidLauncher() {
        // 通过 app 链接启动时，source 设为 huawei_edu
        String packageName = ScreenConfig.packageName;
        // The property is set only when the package name is "HUI" and the launching intent carries
        // data with the scheme "app". Any other start leaves it unset.
        if (packageName.equals("HUI")) {
            Intent intent = getIntent();
            if (intent.getData() != null && intent.getScheme() != null && intent.getScheme().equals("app")) {
                System.setProperty("source", "huawei_edu");
            }
        }

        // 通过反射创建启动器
        GdxAndroidLauncher launcher = null;
        try {
            String className = "com.obmebex.ai.obteno.android.AiObtenoAndroidLauncher";
            Class launcherClass = Class.forName(className);
            // Looks up the (Activity, int, Map) constructor and calls it with this activity, 0 and
            // a null map. Any reflection failure is reported, and the method then returns null.
            Constructor c = launcherClass.getConstructor(Activity.class, int.class, Map.class);
            Object launcherObject = c.newInstance(this, 0, null);
            launcher = (GdxAndroidLauncher) launcherObject;
        } catch (Exception e) {
            ExceptionHandler.reportException(e);
        }
        return launcher;
    }

    @Override
    public int getSplashImageResourceId() {
        return R.drawable.splash;
    }

    @Override
    public void setBuildConfigField() {
        GameFlags.debugMode = false;
        GameFlags.musicEnabled = false;
        GameFlags.vibrationEnabled = true;
    }
}
