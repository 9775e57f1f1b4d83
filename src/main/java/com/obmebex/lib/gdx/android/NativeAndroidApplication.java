/*
 * Abstract Application base whose subclasses supply identity values: id, version, channel, mode
 * and main activity class. initialize copies those values into global ScreenConfig and AppConfig
 * fields, runs the analytics and setup hooks, and starts a vendor SDK chosen by the channel code.
 * It also registers a connectivity receiver and, for one channel, activity callbacks. Vendor SDKs
 * are reached only through reflection, so each one is optional at run time. initialize is not
 * called from onCreate here, so some other code must call it.
 */
package com.obmebex.lib.gdx.android;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.lang.reflect.Method;

import app.cache.AndroidFileCache;
import app.config.ScreenConfig;
import app.config2.AppConfig;

import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.TypedCache;
import com.obmebex.gdx.proguard.ReflectionMethod;
import com.obmebex.lib.gdx.core.LaunchType;

import lib.rmad.app.AppHolder;
import lib.rmad.app.AppLog;

public abstract class NativeAndroidApplication extends Application implements ReflectionMethod {

    /**
     * Set at the very start of initialize and never cleared, so isInitialized returns true even if
     * a later step in initialize threw.
     */
    private boolean initialized;

    /**
     * Stays null until initialize runs. The null check in onTerminate covers an app that is
     * terminated without ever being initialized.
     */
    private BroadcastReceiver connectivityReceiver;

    @Override
    protected void attachBaseContext(Context base) {
        Log.i("APP_LAUNCH", "attach base context");
        super.attachBaseContext(base);
        Log.i("APP_LAUNCH", "install multidex");
        // Runs after super.attachBaseContext and before onCreate, so classes in secondary dex
        // files can be loaded before any application code touches them.
        androidx.multidex.MultiDex.install(base);
    }

    public abstract String getAppId();

    public abstract String getAppVersion();

    public abstract String getAppChannel();

    public abstract LaunchType getAppMode();

    public abstract Class getMainActivityClass();

    /**
     * getAppChannel must not return null, because the channel checks below call equals on
     * ScreenConfig.packageName and would throw a NullPointerException. Each call registers another
     * receiver and overwrites connectivityReceiver.
     */
    public void initialize() {
        initialized = true;

        Log.i("APP_LAUNCH", "config native application");

        // set up holder for file system
        if (AppHolder.getApplication() == null || AppHolder.getFileCache() == null) {
            // Both holder values are replaced together whenever either one is missing, so a
            // half-filled holder never pairs a new cache with an old application.
            AppHolder.setApplication(this);
            AppHolder.setFileCache(new AndroidFileCache(this));
        }

        ScreenConfig.title = getAppId();
        ScreenConfig.version = getAppVersion();
        // The channel code is stored in packageName, and every channel branch below reads this
        // field.
        ScreenConfig.packageName = getAppChannel();

        AppConfig.launchType = getAppMode();

        // Runs after the ScreenConfig and AppConfig fields are set, so subclass implementations
        // can read them.
        configAnalytics();
        AppSetup.setup(this);

        // Branch example: "OPK" leads to initOppo, "XIKT" leads to initXiaomi, and "HUI", "XISP"
        // or any unlisted code starts no vendor SDK at all.
        if (!ScreenConfig.packageName.equals("HUI") && !ScreenConfig.packageName.equals("HUTV")) {
            if (ScreenConfig.packageName.equals("OPK")) {
                initOppo();
            } else if (ScreenConfig.packageName.equals("VIK")) {
                initVivo();
            } else if (ScreenConfig.packageName.equals("XIK") || ScreenConfig.packageName.equals("XIKT")) {
                initXiaomi();
            }
        }

        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Before PluginRegistry.registerAndroidPlugins has run, typedCache is null and a
                // connectivity change does nothing. After that, every change clears the cache.
                TypedCache serviceProvider = PluginBase.typedCache;
                if (serviceProvider != null) {
                    serviceProvider.clear();
                }
            }
        };
        IntentFilter connectivityIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the application context, so it lasts as long as the process unless
        // onTerminate removes it.
        registerReceiver(connectivityReceiver, connectivityIntentFilter);

        if (ScreenConfig.packageName.equals("XISP")) {
            // 全局手势
            Handler handler = new Handler();
            registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

                @Override
                public void onActivityResumed(final Activity activity) {
                    // Posts ten runnables at delays of 0, 500, and so on up to 4500 ms, which
                    // repeats the disable broadcast for about 4.5 s after each resume. Each
                    // runnable skips the broadcast once the activity is finishing.
                    for (int i = 0; i < 10; i++) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(activity != null && !activity.isFinishing()) {
                                    GlobalGestureToggle.getInstance().disable(activity);
                                }
                            }
                        }, i * 500);
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }
            });
        }

    }

    public boolean isInitialized() {
        return initialized;
    }

    private void initHuawei() {
        try {
            // Reflection lets this compile without the SDK present. A missing class or method, or
            // an exception thrown by init, is logged and then swallowed.
            Class hmsAgent = Class.forName("com.huawei.android.hms.agent.HMSAgent");
            Method init = hmsAgent.getMethod("init", Application.class);
            init.invoke(null, this);
        } catch (Exception e) {
            AppLog.logError(e);
        }
    }

    private void initOppo() {
        // The secret comes from the manifest meta-data. If the package info, the meta-data bundle
        // or the key is missing, secret stays null and the SDK init is skipped.
        String secret = null;

        try {
            Bundle metas = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metas != null) {
                secret = metas.getString("oppo.app.secret");
            }
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.logError(e);
        }

        if (secret != null) {
            try {
                Class oppo = Class.forName("com.nearme.game.sdk.GameCenterSDK");
                Method init = oppo.getMethod("init", String.class, Context.class);
                init.invoke(null, secret, this);
            } catch (Exception e) {
                AppLog.logError(e);
            }
        }
    }

    private void initVivo() {
        try {
            String appId = null;
            try {
                Bundle metas = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
                if (metas != null) {
                    // If the key is absent, getString returns null and replace throws a
                    // NullPointerException. The outer catch logs it and skips initSdk. With a
                    // value like "id=123", the id passed is "123".
                    appId = metas.getString("vivo.app.id").replace("id=", "");
                }
            } catch (PackageManager.NameNotFoundException e) {
                AppLog.logError(e);
            }

            Class vivo = Class.forName("com.vivo.unionsdk.open.VivoUnionSDK");
            Method init = vivo.getMethod("initSdk", Context.class, String.class, boolean.class);
            // If the meta-data bundle itself is null, appId stays null and initSdk is still
            // invoked with it.
            init.invoke(null, this, appId, false);
        } catch (Exception e) {
            AppLog.logError(e);
        }
    }

    private void initXiaomi() {
        try {
            String appId = null;
            try {
                Bundle metas = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
                if (metas != null) {
                    // Unlike in initVivo, this inner catch takes any exception, so a missing key
                    // only logs. appId stays null and init still runs.
                    appId = metas.getString("mi.app.id").replace("id=", "");
                }
            } catch (Exception e) {
                AppLog.logError(e);
            }

            String appKey = null;
            try {
                // The application info is fetched a second time, so a failure reading the key only
                // leaves appKey null and does not affect appId. For example, "key=abc" becomes
                // "abc".
                Bundle metas = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
                if (metas != null) {
                    appKey = metas.getString("mi.app.key").replace("key=", "");
                }
            } catch (Exception e) {
                AppLog.logError(e);
            }

            // The class is looked up by name in the payment module. If it is absent,
            // ClassNotFoundException reaches the outer catch and is logged.
            Class xiaomi = Class.forName("com.obmebex.lib.payment.handler.MipaySdk");
            Method init = xiaomi.getMethod("init", Context.class, String.class, String.class);
            init.invoke(null, this, appId, appKey);
        } catch (Exception e) {
            AppLog.logError(e);
        }
    }

    @Override
    public void onCreate() {
        Log.i("APP_LAUNCH", "create android application");
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        // The guard covers termination before initialize ever created the receiver.
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
    }

    /**
     * Called from initialize after the ScreenConfig and launchType fields are filled and before
     * AppSetup.setup.
     */
    public abstract void configAnalytics();
}
