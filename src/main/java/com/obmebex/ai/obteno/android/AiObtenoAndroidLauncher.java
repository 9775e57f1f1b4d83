/*
 * Android launcher that plugs app-specific hooks into GdxAndroidLauncher: storage and payment
 * setup, platform and build configuration, the home game and the splash sequence. launchSplash
 * drives startup through the UiSplashGame singleton. It may attach a low-memory exit task on TV
 * launches, then adds a load task that calls initialize and a launch task that calls
 * scheduleStart. onLaunchComplete fixes the locale to Chinese and passes the build flavor, the
 * "aiphonics" storage and AppConfig keys to configPayment. configPlatform sets the home game, the
 * preload type and the debug flags through LaunchSettings.
 */
package com.obmebex.ai.obteno.android;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.obmebex.ai.obteno.AppLifecycle;
import com.obmebex.ai.obteno.AssetBundleResolver;
import com.obmebex.ai.obteno.game.ui.home.UiHomeGame;
import com.obmebex.ai.obteno.game.ui.splash.UiSplashGame;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.plugin.CloudService;
import com.obmebex.gdx.plugin.DialogPlugin;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.android.GdxAndroidLauncher;
import com.obmebex.lib.gdx.core.LaunchType;
import com.obmebex.lib.gdx.core.PreloadType;
import com.obmebex.ws.payment.client.retrofit.v2_0.PaymentBaseUrl;

import java.util.Locale;
import java.util.Map;

import app.config.FrameTiming;
import app.config.GameFlags;
import app.config.ScreenConfig;
import locale.DeviceLocale;
import app.config2.AppConfig;
import app.config2.Environment2;

/**
 * Android 启动类
 */
public class AiObtenoAndroidLauncher extends GdxAndroidLauncher implements AppLifecycle {

    // 设备内存判断界限，512MB
    private static long memoryThreshold = 512 * 1024 * 1024;

    public AiObtenoAndroidLauncher(Activity activity, int resourceId, Map<String, String> fileMap) {
        super(activity, resourceId, fileMap);
    }

    /**
     * Compares available memory with memoryThreshold (512 * 1024 * 1024 = 536,870,912 bytes). At
     * or below that value, nothing happens at once; a start task is queued on the splash game
     * instead. That task logs out any signed-in user and shows a one-button dialog. Confirming or
     * cancelling both log an app-exit event with the current memory and then exit.
     */
    private void checkDeviceMemory() {
        if (Plugins.cloudService.getAvailableMemory() <= memoryThreshold) {
            // 在启动界面显示消息
            UiSplashGame.getInstance().setStartTask(new Runnable() {
                @Override
                public void run() {
                    if (PluginBase.accountService.getUserInfo() != null) {
                        PluginBase.accountService.logout(null);
                    }
                    Plugins.cloudService.showDialog(null, "很抱歉，由于您的设备配置太低，导致本课程无法使用。", "好的", null, new DialogPlugin.LoginCallback() {
                        @Override
                        public void onConfirm() {
                            PluginBase.logPlugin.log(ScreenConfig.title, "app-exit", new LogField("cause",
                                    "Triggered by insufficient device memory, memory:" + Plugins.cloudService.getAvailableMemory()));
                            // 内存不足，退出游戏
                            Gdx.app.exit();
                        }

                        @Override
                        public void onCancel() {
                            // 内存不足，退出游戏
                            onConfirm();
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void configGame() {
        Plugins.storageManager.addStorages(new AssetBundleResolver());
    }

    /**
     * The URL is built from Environment2.apiUrl as it stands when this runs. configBuildType
     * passes the build type to Environment2.
     */
    @Override
    protected void configPaymentServer() {
        // 支付服务器端设置
        PaymentBaseUrl.setBaseUrl(Environment2.apiUrl + "/aiphonics/");
    }

    @Override
    protected void trackCustomEvent(String category, String action, String label) {
        super.trackCustomEvent(category, action, label);
    }

    @Override
    public void configWebPreloader() {
    }

    @Override
    public JadeGame getHomeGame() {
        return UiHomeGame.getInstance();
    }

    @Override
    public void launchSplash() {
        // The memory check runs only for TV launches. It runs before the load and launch tasks are
        // attached to the same splash instance.
        if (AppConfig.launchType == LaunchType.TV) {
            checkDeviceMemory();
        }
        com.obmebex.lib.gdx.core.ui.splash.UiSplashGame splashGame = UiSplashGame.getInstance();
        splashGame.setLoadTask(new Runnable() {
            @Override
            public void run() {
                AiObtenoAndroidLauncher.this.initialize();
            }
        });
        splashGame.setLaunchTask(new Runnable() {
            @Override
            public void run() {
                AiObtenoAndroidLauncher.this.scheduleStart();
            }
        });
        // 启动游戏
        splashGame.setLaunchGame(AppConfig.game);
        // Launches AppConfig.game. In the shown code, LaunchSettings.setHomeGame is what assigns
        // it, and only when frame timing is off.
        splashGame.launch();
    }

    @Override
    protected void onLaunchComplete() {
        super.onLaunchComplete();

        // The locale is set only after the superclass has finished its launch work. The
        // "aiphonics" storage supplies both the asset list and the storage object given to
        // configPayment. The payment type comes from the build flavor, and verification goes to
        // apiUrl plus the verify path.
        DeviceLocale.setLocale(Locale.CHINESE);
        String payment = BuildConfig.FLAVOR_payment;
        String verifyUrl = Environment2.apiUrl + "/payment/gdx/v1/verify";
        configPayment(payment, Plugins.storageManager.findStorage("aiphonics").listAll(), ScreenConfig.packageName,
                ScreenConfig.title, com.obmebex.ai.obteno.AppConfig.ANDROID_PACKAGE, com.obmebex.ai.obteno.AppConfig.wechatAppId, com.obmebex.ai.obteno.AppConfig.paymentKey, verifyUrl,
                Plugins.storageManager.findStorage("aiphonics"));
    }

    @Override
    protected void configPlatform() {
        // Both the home-game assignment and the debug-flag overrides are skipped when frame timing
        // is enabled.
        if (!FrameTiming.frameTimingEnabled) {
            LaunchSettings.setHomeGame();
        }
        setupExtras();
        // Internal preload needs both fullscreen and debugMode to be true. Any other combination
        // selects Web.
        if (ScreenConfig.fullscreen && GameFlags.debugMode) {
            AppConfig.preloadType = PreloadType.Internal;
        } else {
            AppConfig.preloadType = PreloadType.Web;
        }
        if (!FrameTiming.frameTimingEnabled) {
            LaunchSettings.applyDebugFlags();
        }
    }

    @Override
    protected void configBuildType() {
        Environment2.setEnvironment(BuildConfig.BUILD_TYPE);
    }
}
