/*
 * Carries out navigation requests from the game on Android: opening web pages, playing an overlay
 * video, starting activities by class, action or package, and opening an app-store page chosen by
 * ScreenConfig.packageName. Each call fetches the current activity from Gdx.app, and the
 * activity-launching methods skip work when that activity is null or finishing. Video playback
 * builds a VideoOverlayController on the calling thread and then drives it on the Android UI
 * thread. Back key, skip button and playback end all go through one runnable that fades the cover
 * back in and disposes the video. When a store app cannot be started, openPartnerPage opens a web
 * page instead.
 */
package com.obmebex.lib.gdx.android.plugin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.GdxAndroidApplication;
import com.obmebex.gdx.plugin.IAnalyticsPlugin;
import com.obmebex.lib.android.activity.WebViewActivity;
import com.obmebex.lib.gdx.android.BaseGdxAndroidActivity;
import com.obmebex.lib.gdx.android.video.OpeningVideoDialog;
import com.obmebex.lib.gdx.android.video.PaymentVideoDialog;
import com.obmebex.lib.gdx.android.video.VideoDialogFactory;
import com.obmebex.lib.gdx.android.video.VideoOverlayController;
import com.obmebex.lib.gdx.core.LaunchType;
import app.config.ScreenConfig;
import app.config2.AppConfig;
import app.config2.Environment2;
import app.pkg.PackageHelper;
import video.FitVideoView;

import java.util.Map;

/** 包导航插件 */
public class AndroidNavigationPlugin implements IAnalyticsPlugin {

    static final String HUAWEI_PAY_CHANNEL = "huaweipay";
    static final String HUAWEI_APP_MARKET_PACKAGE = "com.huawei.appmarket";

    static final String VMALL_SEARCH_URL = "http://a.vmall.com/search?wd=exampleapp";

    static final String HUAWEI_CLOUD_URL = "http://cdc.hispace.hicloud.com/";

    static final String TENCENT_APP_DETAIL_URL = "http://sj.qq.com/myapp/detail.htm?apkName=";

    static final String READING_HOME_URL = "https://www.vendor.example/reading";

    /**
     * Built once at class load from Environment2.biUrl, so a later change to that field does not
     * reach this URL.
     */
    static final String PARTNER_AD_URL = Environment2.biUrl + "/bi/v1.0/iad/partner";

    /**
     * Each new plugin instance registers OpeningVideoDialog under key 0 and PaymentVideoDialog
     * under key 1 with VideoDialogFactory.
     */
    public AndroidNavigationPlugin() {
        VideoDialogFactory.registerDialog(0, OpeningVideoDialog.class);
        VideoDialogFactory.registerDialog(1, PaymentVideoDialog.class);
    }

    /**
     * Copies only String, Boolean and Integer values into the Bundle; entries whose value is null
     * or of any other type, such as Long or Double, are skipped without notice. Example: {a="x",
     * b=true, c=5L} yields a Bundle holding a and b only. A null map throws NullPointerException.
     */
    public static Bundle toBundle(Map<String, Object> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            }
        }
        return bundle;
    }

    private void openPartnerPage(String packageName) {
        // The parts are joined without URL encoding; for appId com.x and packageName SAG the query
        // is ?source=moreapps&app_id=com.x&channel=SAG.
        String uri = PARTNER_AD_URL + "?source=moreapps&app_id=" + packageName + "&channel=" + ScreenConfig.packageName;
        Gdx.net.openURI(uri);
    }

    @Override
    public void openWebPage(String title, String url) {
        Activity activity = ((GdxAndroidApplication) Gdx.app).getActivity();
        // WebViewActivity receives the page through the title and url extras.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    public <T> FitVideoView playVideo(final T video, final int payInterval, final Runnable runnable) {
        // The method returns the controller's video view at once, before the posted runnable has
        // activated the controller or started playback.
        final BaseGdxAndroidActivity gdxActivity = (BaseGdxAndroidActivity) ((GdxAndroidApplication) Gdx.app).getActivity();
        final VideoOverlayController controller = new VideoOverlayController(gdxActivity);
        // Controller setup and playback touch Android views, so they are posted to the UI thread.
        gdxActivity.runOnUiThread(new Runnable() {
            // Tears the overlay down in order: deactivate, dispose the video, then run the
            // caller's callback if one was given.
            private static void finishOverlay(VideoOverlayController controller, Runnable runnable) {
                controller.deactivate();
                controller.disposeVideo();
                if (runnable != null) {
                    runnable.run();
                }
            }

            private static void fadeInOrFinish(VideoOverlayController controller, Runnable finishRunnable, BaseGdxAndroidActivity activity) {
                Runnable finish = () -> finishOverlay(controller, finishRunnable);
                // In the foreground the cover fades back in with fadeInCover(1.0f) and teardown
                // runs when that completes; in the background teardown runs at once with no fade.
                if (activity.isForeground()) {
                    controller.fadeInCover(1.0f, finish);
                } else {
                    finish.run();
                }
            }

            private static void postFadeInOrFinish(BaseGdxAndroidActivity activity, VideoOverlayController controller, Runnable finishRunnable) {
                activity.runOnUiThread(() -> fadeInOrFinish(controller, finishRunnable, activity));
            }

            @Override
            public void run() {
                controller.activate();
                Runnable videoFinishRunnable = () -> {
                    // 确保视频播放完成后的操作运行在安卓 UI 主线程
                    postFadeInOrFinish(gdxActivity, controller, runnable);
                };

                // Back key, skip button and playback end share videoFinishRunnable, so each ends
                // the video through the same fade and teardown.
                controller.setBackKeyListener(videoFinishRunnable);
                // TV 不显示跳过按钮
                if (AppConfig.launchType != LaunchType.TV) {
                    controller.showSkipButton(videoFinishRunnable);
                }

                // 开始淡出视频周边
                controller.fadeOutCover(3f, null);

                // 设置视频播放结束回调方法
                controller.playWithCallback(video, videoFinishRunnable);
            }
        });
        return controller.getVideoView();
    }

    @Override
    public void startActivityClass(String className, String action, int flags, Map<String, Object> extras) {
        Activity activity = ((GdxAndroidApplication) Gdx.app).getActivity();
        // setFlags replaces whatever flags createClassIntent put on the intent. The action and the
        // extras are applied only when given, and extras pass through toBundle, so values of
        // unsupported types are lost.
        if (activity != null && !activity.isFinishing()) {
            Intent intent = PackageHelper.getInstance().createClassIntent(activity, className);
            intent.setFlags(flags);
            if (action != null) {
                intent.setAction(action);
            }

            if (extras != null && extras.size() != 0) {
                intent.putExtras(toBundle(extras));
            }
            activity.startActivity(intent);
        }
    }

    @Override
    public void startAction(String action, int flags) {
        Activity activity = ((GdxAndroidApplication) Gdx.app).getActivity();
        if (activity != null && !activity.isFinishing()) {
            // As in startActivityClass, the caller's flags replace any that the helper set, and
            // nothing starts when the activity is missing or finishing.
            Intent intent = PackageHelper.getInstance().createActionIntent(activity, action);
            intent.setFlags(flags);
            activity.startActivity(intent);
        }
    }

    @Override
    public void launchApp(String packageName, int flags) {
        Activity activity = ((GdxAndroidApplication) Gdx.app).getActivity();
        if (activity != null && !activity.isFinishing()) {
            Intent intent = PackageHelper.getInstance().getLaunchIntent(activity, packageName);
            intent.setFlags(flags);
            activity.startActivity(intent);
        }
    }

    @Override
    public void startActivityClass(String className, int flags) {
        // Shorthand with no action and no extras.
        startActivityClass(className, null, flags, null);
    }

    @Override
    public void openMarketPage(String appId, String... urls) {
        Activity activity = ((GdxAndroidApplication) Gdx.app).getActivity();
        if (ScreenConfig.packageName.equals("HUI") ||
                ScreenConfig.packageName.equals("HUI2")) {
            // With exactly two URLs the second is tried first, and the first is used only when
            // openURI returns false; any other count opens VMALL_SEARCH_URL. Example: urls {A, B}
            // opens B and falls back to A.
            if (urls.length == 2) {
                if (!Gdx.net.openURI(urls[1])) {
                    Gdx.net.openURI(urls[0]);
                }
            } else {
                Gdx.net.openURI(VMALL_SEARCH_URL);
            }
        } else if (ScreenConfig.packageName.equals("SAG")) {
            try {
                Uri uri = Uri.parse("samsungapps://ProductDetail/" + appId);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                activity.startActivity(intent);
            } catch (Exception e) {
                openPartnerPage(appId);
            }
        } else if (ScreenConfig.packageName.equals("DSL")) {
            try {
                Intent intent = new Intent();
                // Targets a fixed store activity by explicit component and passes the app id in
                // the pkg extra.
                ComponentName cn = new ComponentName("cn.dream.android.appstore",
                        "cn.dream.android.appstore.ui.activity.AppDetailActivity_");
                intent.setComponent(cn);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("pkg", appId);
                activity.startActivity(intent);
            } catch (Exception e) {
                openPartnerPage(appId);
            }
        } else {
            try {
                Uri uri = Uri.parse("market://details?id=" + appId);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                openPartnerPage(appId);
            }
        }
    }

    public String getAppPackageName() {
        final Activity activity = ((GdxAndroidApplication) Gdx.app).getActivity();
        // Returns null when there is no usable activity.
        if (activity != null && !activity.isFinishing()) {
            return activity.getPackageName();
        }
        return null;
    }

    /** 指定包名的应用是否已安装 */
    public boolean isPackageInstalled(final String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, which
        // maps to false. Unlike isAppInstalled in the system plugin, a package without a launcher
        // activity still counts as present.
        final PackageManager manager = ((GdxAndroidApplication) Gdx.app).getActivity().getPackageManager();

        try {
            manager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
