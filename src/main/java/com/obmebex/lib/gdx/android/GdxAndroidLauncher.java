/*
 * Builds and starts a libGDX Android application for an activity in one of three launch modes. The
 * constructor records the start time, creates the application and rejects a MODULE launch without
 * module_id. It then runs configBuild and setupLauncher, whose fixed sequence creates the game
 * launcher and engine, registers plugins, initializes the game, and sets up analytics, locale,
 * payment URL and account. Subclasses supply configGame, configPlatform, getHomeGame and
 * launchSplash and may override the protected hooks. Many steps write static state such as
 * Plugins, AnalyticsManager and Environment2, so a second launcher overwrites or adds to what the
 * first one set.
 */
package com.obmebex.lib.gdx.android;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.DefaultGdxAndroidApplication;
import com.badlogic.gdx.backends.android.GdxAndroidApplication;
import com.badlogic.gdx.backends.android.ModifiedAndroidFiles;
import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.app.preload.LocalPreloader;
import com.obmebex.gdx.app.preload.PreloadBatch;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.AccountService;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.proguard.ReflectionMethod;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.analytics.AnalyticsManager;
import com.obmebex.lib.gdx.android.plugin.PaymentPlugin;
import com.obmebex.lib.gdx.core.dialog.DialogGame;
import com.obmebex.lib.licensing.LicenseChecker;
import com.obmebex.lib.payment.handler.user.PaymentUserManager;
import com.obmebex.ws.payment.client.retrofit.v2_0.PaymentBaseUrl;

import app.analytics.DeviceInfoTracker;
import app.analytics2.CrashReporter;
import app.analytics2.GoogleAnalyticsTracker;
import app.analytics2.UmengTracker;
import app.cache.AndroidFileCache;
import app.config.DebugFlags;
import app.config.FrameTiming;
import app.config.GameFlags;
import app.config.ScreenConfig;
import app.config.ServerConfig;
import app.config2.Environment2;
import app.config2.ServerUrls;
import app.storage.Storage;

import assets.AssetStore;

import lib.rmad.app.AppHolder;

import locale.DeviceLocale;

import tracking.TrackerManager;

import java.io.File;
import java.util.Locale;
import java.util.Map;

/**
 * 安卓游戏启动器
 */
public abstract class GdxAndroidLauncher implements ReflectionMethod {

    /**
     * Launch modes: ACTIVITY and MODULE both call initialize on the application, while VIEW gets
     * an embeddable view stored in gdxView. MODULE also requires module_id and keeps its files in
     * a per-module subdirectory. Other values initialize nothing.
     */
    public static final int ACTIVITY = 0;
    public static final int VIEW = 1;
    public static final int MODULE = 2;

    public static String[] MANIFEST_PERMISSIONS_RECORD_AUDIO = {
            "android.permission.RECORD_AUDIO"
    };

    public static String[] MANIFEST_PERMISSIONS_EXTERNAL_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /** 账号ID */
    private static final String ACCOUNT_ID_KEY = "account_id";
    /** 登出状态的账号ID */
    private static final String LOGGED_OUT_ACCOUNT_ID = "-1";

    /** 启动参数中的模块ID */
    private static final String MODULE_ID_KEY = "module_id";

    /** 安卓Activity */
    protected Activity activity;
    /** 安卓界面 */
    protected GdxAndroidApplication gdxApplication;
    /** 安卓GL界面 */
    protected View gdxView;
    /** 安卓对话框 */
    protected DialogGame dialog;
    /** 启动数据 */
    protected Map<String, String> launchParams;
    /** 启动模式 */
    protected int launchMode;
    /** 启动时间 */
    private long startTime;

    /**
     * 构造安卓启动器
     */
    public GdxAndroidLauncher(Activity activity, int launchMode, Map<String, String> launchParams) {
        this.activity = activity;
        this.launchMode = launchMode;
        this.launchParams = launchParams;
        // Taken first so every launch-time log and the GameLauncher measure seconds from
        // construction.
        this.startTime = System.currentTimeMillis();

        // 获取启动时间
        if (DebugFlags.logLaunchTime) {
            // Android's Log is used until initGdxView, because this launch's Gdx.app does not
            // exist yet.
            Log.i("APP_LAUNCH", "create gdx application, system time:" + getSystemTimePassed());
        }
        // Created before the MODULE check and before any Gdx setup; initGdxView later initializes
        // it with the game launcher and installs its files backend.
        gdxApplication = new DefaultGdxAndroidApplication(activity);

        // 如果是Module，需要确定存在ID
        if (launchMode == MODULE && (launchParams == null || !launchParams.containsKey(MODULE_ID_KEY))) {
            // Thrown before configBuild, so a bad MODULE launch runs no setup step; a null
            // launchParams fails the same way.
            throw new AppRuntimeException("Module id is not specified");
        }

        // 配置构建
        configBuild();

        // 设置启动环境
        setupLauncher();
    }

    private void initBackend() {
        TrackerManager.getInstance().init(activity);
    }

    /**
     * 配置构建
     */
    private void configBuild() {
        if (DebugFlags.logLaunchTime) {
            Log.i("APP_LAUNCH", "config app launcher build, system time:" + getSystemTimePassed());
        }
        // Runs first, so the environment is already chosen when configPlatform runs.
        configBuildType();
        configPlatform();
    }

    /**
     * 设置启动环境
     */
    private void setupLauncher() {
        // 启动游戏之前的回调
        if (DebugFlags.logLaunchTime) {
            Log.i("APP_LAUNCH", "before app launcher setup, system time:" + getSystemTimePassed());
        }
        // Runs before disposeGame and initGdxView, so any previous game is still live and this
        // launch's game launcher does not exist yet.
        onBeforeSetup();

        // Order matters. initGdxView creates Plugins.gameLauncher and Gdx.app, and configLogLevel,
        // configGame, plugin registration and initGame all depend on them. initGame runs only
        // after configGame and the plugins are in place.
        if (DebugFlags.logLaunchTime) {
            Log.i("APP_LAUNCH", "setup app launcher, system time:" + getSystemTimePassed());
        }
        // 释放旧的游戏
        disposeGame();

        // 配置分割符
        configLineSeparator();

        // 配置Rmad库
        initRmadApp();

        // 配置外部存储路径
        configStoragePath();

        // 初始化GDX窗口
        initGdxView();

        // 配置日志等级
        configLogLevel();

        // 配置游戏
        configGame();

        // 存储插件
        configStoragePlugins();

        // 注册公共模块 (before the system plugins: UsageTracker's loading thread reads Plugins.sharedStore)
        configComponents();

        // 注册系统插件
        configSystemPlugins();

        // 初始化游戏
        initGame();

        // 配置数据分析
        configAnalytics();

        // 配置本地化
        configLocale();

        // 添加额外设置
        setupExtras();

        // 配置支付服务器
        configPaymentServer();

        // 同步账号
        syncAccount();

        // Runs after setupExtras, where a subclass may add TrackerManager trackers through
        // trackExternalEvent, and before onLaunchComplete.
        initBackend();

        // 启动游戏完成后的回调
        if (DebugFlags.logLaunchTime) {
            Log.i("APP_LAUNCH", "after app launcher setup, system time:" + getSystemTimePassed());
        }
        // Last hook; every step above has run by the time it is called.
        onLaunchComplete();
    }

    /**
     * 子类在此实现完Game的初始化
     */
    protected abstract void configGame();

    /**
     * 确保Game初始化之后调用。
     */
    private void initGame() {
        // Needs Plugins.gameLauncher from initGdxView and the game set up by configGame.
        Plugins.gameLauncher.init();
    }

    /**
     * 初始化gdx
     */
    protected void initGdxView() {
        if (DebugFlags.logLaunchTime) {
            Log.i("APP_LAUNCH", "construct game launcher, system time:" + getSystemTimePassed());
        }
        // Replaces the static Plugins.gameLauncher; initGame, getApplicationListener and the
        // deep-link activity all use whichever instance was set last.
        Plugins.gameLauncher = new GameLauncher(startTime);
        Plugins.gameLauncher.setData(activity);

        // Game引擎启动
        if (DebugFlags.logLaunchTime) {
            Log.i("APP_LAUNCH", "init gdx view, system time:" + getSystemTimePassed());
        }
        AndroidApplicationConfiguration configuration = new AndroidApplicationConfiguration();
        // Sound limit: 128 simultaneous sounds when FrameTiming.performanceScale exceeds 1,
        // otherwise 64, so a scale of exactly 1 gets 64.
        if (FrameTiming.performanceScale > 1) {
            configuration.maxSimultaneousSounds = 128;
        } else {
            configuration.maxSimultaneousSounds = 64;
        }
        // Two-sample multisampling for antialiasing; the wakelock keeps the screen on while the
        // game runs.
        configuration.numSamples = 2;
        configuration.useWakelock = true;

        // 启动项是否全屏
        configuration.useImmersiveMode = true;

        // 禁用传感器
        configuration.useAccelerometer = false;
        configuration.useCompass = false;

        // 针对不同的应用类型进行初始化
        if (launchMode == ACTIVITY) {
            // The game launcher is the ApplicationListener, so engine lifecycle calls go to
            // Plugins.gameLauncher.
            gdxApplication.initialize(Plugins.gameLauncher, configuration);

        } else if (launchMode == VIEW) {
            // VIEW mode gets back the GL view for embedding instead of setting the activity's
            // content; it is exposed through getGdxView.
            gdxView = gdxApplication.initializeForView(Plugins.gameLauncher, configuration);

        } else if (launchMode == MODULE) {
            gdxApplication.initialize(Plugins.gameLauncher, configuration);
        }

        // GDX的配置上下文
        if (DebugFlags.logLaunchTime) {
            // Gdx.app is available from here on, so logging switches to it.
            Gdx.app.log("APP_LAUNCH", "config gdx context, system time:" + getSystemTimePassed());
        }
        int useExternalAndroidFileMode = 0;
        // File mode is 1 for a fullscreen debug build, else 2 in MODULE mode, else 0; a fullscreen
        // debug MODULE launch gets 1 because the first test wins.
        if (ScreenConfig.fullscreen && GameFlags.debugMode) {
            useExternalAndroidFileMode = 1;
        } else if (launchMode == MODULE) {
            useExternalAndroidFileMode = 2;
        }

        File filesPath = null;
        if (launchMode == MODULE){
            String moduleId = launchParams.get(MODULE_ID_KEY);
            // For example, module_id abc stores files under filesDir/abc; a key mapped to null
            // falls back to a directory named module.
            filesPath = new File(activity.getFilesDir(), moduleId != null ? moduleId : "module");
        } else {
            filesPath = activity.getFilesDir();
        }

        // 创建文件管理器
       ModifiedAndroidFiles file = new ModifiedAndroidFiles(activity.getAssets(), filesPath,
                useExternalAndroidFileMode);
        // Hands the custom files backend, rooted at filesPath, to the application after
        // initialization.
        gdxApplication.setFiles(file);
    }

    protected void trackEvent(String trackingId, String packageName) {
        // A null id adds nothing; each call with an id adds another listener, so repeated calls
        // multiply reports.
        if (trackingId != null) {
            AnalyticsManager.getInstance().addListener(new GoogleAnalyticsTracker(activity, trackingId, packageName));
        }
    }

    protected void checkLicense(String googleLicenseKey) {
        LicenseChecker licenseChecker = new LicenseChecker(activity);
        licenseChecker.check(googleLicenseKey, new LicenseChecker.LicenseCallback() {

            @Override
            public void onFailure() {
                // A failed check closes the activity; success changes nothing.
                activity.finish(); // 关闭APP
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * 配置本地化内容
     */
    protected void configLocale() {
        if (DebugFlags.logLaunchTime) {
            Gdx.app.log("APP_LAUNCH", "config locale, system time:" + getSystemTimePassed());
        }
        // Captures the device default once at launch; a later system locale change is not picked
        // up here.
        DeviceLocale.setLocale(Locale.getDefault());
    }

    /**
     * 配置日志等级
     */
    protected void configLogLevel() {
        // Needs Gdx.app, so it must follow initGdxView; the level is debug only when a subclass
        // makes isVerboseLogging return true, and errors only otherwise.
        if (DebugFlags.logLaunchTime) {
            Gdx.app.log("APP_LAUNCH", "config log level, system time:" + getSystemTimePassed());
        }

        // 系统配置
        Gdx.app.setLogLevel(isVerboseLogging() ? Application.LOG_DEBUG : Application.LOG_ERROR); // 配置是否打印调试信息
    }

    /**
     * 配置支付
     */
    protected void configPayment(String channel,
                                 String[] blockedPaymentMethodTypes,
                                 String orderInfoJson,
                                 String paymentAppId,
                                 String callbackAction,
                                 String wechatAppId,
                                 String googleAppKey,
                                 String verifyUrl,
                                 Storage storage) {

        // Plugins.flagPlugin must be a PaymentPlugin or this cast throws ClassCastException. channel
        // must also be non-null.
        PaymentPlugin plugin = (PaymentPlugin) Plugins.flagPlugin;
        // Substring match: a channel such as googlepay_cn takes the googlepay branch; either way
        // pay receives paymentAppId.
        if (channel.contains("googlepay")) {
            // Google支付
            plugin.putSetting("google.app.key", googleAppKey);
            plugin.putSetting("verify.url", verifyUrl);
        } else {
            // 微信支付宝支付
            plugin.putSetting("payment.app.id", paymentAppId);
            plugin.putSetting("callback.action", callbackAction);
            plugin.putSetting("wechat.app.id", wechatAppId);
        }
        plugin.pay(paymentAppId, orderInfoJson, storage);
    }

    protected void configPaymentServer() {
        // Appends /payment/ to Environment2.apiUrl as it stands when this step runs, so the
        // environment must be chosen first.
        PaymentBaseUrl.setBaseUrl(Environment2.apiUrl + "/payment/");
    }

    protected void initRmadApp() {
        // Both holders are replaced together when either is missing, so an earlier launch's
        // application and cache are kept when both exist.
        if (AppHolder.getApplication() == null || AppHolder.getFileCache() == null) {
            AppHolder.setApplication(activity.getApplication());
            AppHolder.setFileCache(new AndroidFileCache(activity));
        }
    }

    /**
     * 注册存储插件
     */
    protected void configStoragePlugins() {
        if (DebugFlags.logLaunchTime) {
            Gdx.app.log("APP_LAUNCH", "config storage plugins, system time:" + getSystemTimePassed());
        }
        // Runs after configGame and before configComponents and configSystemPlugins, in the order
        // setupLauncher fixes.
        PluginRegistry.registerBasePlugins();

    }

    /**
     * 注册系统级插件
     */
    protected void configSystemPlugins() {
        if (DebugFlags.logLaunchTime) {
            Gdx.app.log("APP_LAUNCH", "config system plugins, system time:" + getSystemTimePassed());
        }
        PluginRegistry.registerAndroidPlugins();

    }

    /**
     * 添加自定义事件跟踪器
     */
    protected void trackCustomEvent(String appkey, String channel, String categroy) {
        // Skipped when appkey is null; configAnalytics passes ServerUrls.ossUrl here.
        if (appkey != null) {
            AnalyticsManager.getInstance().addListener(new UmengTracker(activity, appkey, channel, categroy));
        }

    }

    /**
     * 添加外部事件跟踪器
     */
    protected void trackExternalEvent(String apiUrl, String tracker, String packageName) {
        // Registered with TrackerManager, not AnalyticsManager, and only when both apiUrl and
        // tracker are non-null.
        if (apiUrl != null && tracker != null) {
            TrackerManager.getInstance().addTracker(new DeviceInfoTracker(activity, apiUrl, tracker, packageName));
        }
    }

    /**
     * 开始下载
     */
    protected void startDownload(String relId, String relName, AssetStore assetStore) {
        // Output goes to the local storage root, given by an empty relative path.
        FileHandle out = Gdx.files.local("");
        PreloadBatch preloader = new PreloadBatch(relId, relName, out, assetStore);
        Plugins.preloadPlugin.setPreloader(preloader);
    }

    /**
     * 获取安卓工程
     */
    public GdxAndroidApplication getAndroidApplication() {
        return gdxApplication;
    }

    /**
     * 获取Game
     */
    public ApplicationListener getApplicationListener() {
        // Returns the static instance, which is the one set by the most recent initGdxView and not
        // necessarily this launcher's.
        return Plugins.gameLauncher;
    }

    /**
     * 获取启动耗时
     */
    public float getSystemTimePassed() {
        // Seconds with millisecond resolution; for example, 1530 ms after construction gives 1.53.
        return (System.currentTimeMillis() - startTime) / 1000f;
    }

    /**
     * 获取主页游戏
     */
    public abstract JadeGame getHomeGame();

    /**
     * 启动闪屏
     */
    public abstract void launchSplash();

    /**
     * 配置应用平台
     */
    protected abstract void configPlatform();

    /**
     * 启动配置返回运行模式
     */
    protected int getLaunchMode() {
        return launchMode;
    }

    /**
     * 获取GL界面
     */
    protected View getGdxView() {
        return gdxView;
    }

    /**
     * 是否要打印日志
     */
    protected boolean isVerboseLogging() {
        // Subclasses return true to get LOG_DEBUG in configLogLevel instead of LOG_ERROR.
        return false;
    }

    /**
     * 配置完成
     */
    protected void onLaunchComplete() {

    }

    /**
     * 此处放置游戏启动之前的操作
     */
    protected void onBeforeSetup() {

    }

    /**
     * 需要在此处将游戏释放
     */
    protected void disposeGame() {
        // Disposes whatever GameLauncher.getInstance returns, if anything, before initGdxView
        // creates the new game launcher.
        if (GameLauncher.getInstance() != null) {
            GameLauncher.getInstance().dispose();
        }
    }

    /**
     * 数据分析
     */
    protected void configAnalytics() {
        // The custom tracker receives ServerUrls.ossUrl, ServerUrls.apiUrl and
        // ScreenConfig.packageName as appkey, channel and category; the crash reporter is added
        // only when apiFallbackUrl is non-null.
        if (DebugFlags.logLaunchTime) {
            Gdx.app.log("APP_LAUNCH", "config analytics, system time:" + getSystemTimePassed());
        }

        // 自定义事件跟踪器，抓取数据
        trackCustomEvent(ServerUrls.ossUrl, ServerUrls.apiUrl, ScreenConfig.packageName);

        // 启动崩溃时分析
        trackLaunch(ServerUrls.apiFallbackUrl, ScreenConfig.packageName);
    }

    /**
     * [崩溃统计]添加统计器
     */
    protected void trackLaunch(String apiUrl, String packageName) {
        if (apiUrl != null) {
            // Each call adds another CrashReporter to AnalyticsManager.
            AnalyticsManager.getInstance().addListener(new CrashReporter(activity, apiUrl, packageName));
        }
    }

    /**
     * 配置构建环境
     */
    protected void configBuildType() {
        // Fixed to release unless a subclass overrides it; runs first in configBuild.
        Environment2.setEnvironment("release");
    }

    /**
     * 配置存储
     */
    private void configStoragePath() {
        // 做存储路径的适配
        String sdkPath = "/storage/emulated/0/";
        // Each candidate is a storage root plus a directory named ScreenConfig.title; for example,
        // title Foo checks /storage/emulated/0/Foo first, then the sdcard0 and sdcard1 variants.
        String sdkDirName = ScreenConfig.title;
        String sdkPath0 = "/storage/sdcard0/";
        String sdkPath1 = "/storage/sdcard1/";

        String[] sdkPaths = new String[]{sdkPath + sdkDirName, sdkPath0 + sdkDirName, sdkPath1 + sdkDirName};
        for (int i = 0; i < sdkPaths.length; i++) {
            String path = sdkPaths[i];
            File file = new File(path);
            if (file.exists()) {
                // The first existing directory is stored in GameFlags.language; if none exists,
                // the field keeps its earlier value.
                GameFlags.language = path;
                break;
            }
        }
    }

    /**
     * 注册常用的通用组件
     */
    protected void configComponents() {
        if (DebugFlags.logLaunchTime) {
            Gdx.app.log("APP_LAUNCH", "config components, system time:" + getSystemTimePassed());
        }
        PluginRegistry.registerCorePlugins();

    }

    /**
     * 配置分割符
     */
    protected void configLineSeparator() {
        ServerConfig.authToken = System.getProperty("line.separator");
    }

    /*
     * 配置账号
     */
    private void syncAccount() {
        // Acts only when account_id is present and non-empty; -1 means logged out, and any other
        // value is the wanted account.
        if (launchParams != null && launchParams.containsKey(ACCOUNT_ID_KEY)) {
            final String accountId = launchParams.get(ACCOUNT_ID_KEY);
            if (StringUtil.isEmpty(accountId)) {
                return;
            }

            if (accountId.equals(LOGGED_OUT_ACCOUNT_ID)) {
                // 现在是登出状态
                if (PluginBase.accountService.isLoggedIn()) {
                    // A logout is attempted only when a session exists; a failed logout shows a
                    // toast and reports the error.
                    PluginBase.accountService.logout(new AccountService.ResultCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFailure(Throwable t) {
                            Plugins.cloudService.showToast("登出账号失败");
                            ExceptionHandler.reportException(t);
                        }
                    });
                }
            } else {
                // Logged in as 42 with account_id 42 does nothing; account_id 17 logs out first.
                if (PluginBase.accountService.isLoggedIn()) {
                    // 现在是登陆状态
                    if (!PluginBase.accountService.getUserInfo().getOrCreateAccountInfo().getAccountId().equals(accountId)) {
                        // 但是与传入的账号ID不一致
                        // 登出，再重新登陆传入的账号ID
                        PluginBase.accountService.logout(new AccountService.ResultCallback() {
                            @Override
                            public void onSuccess() {
                                // Login starts only inside logout's success callback, so it never
                                // overlaps the logout; a failed logout shows a toast and reports
                                // instead.
                                PaymentUserManager.getInstance().login(activity, new PaymentUserManager.LoginCallback() {
                                    @Override
                                    public void onLoggedIn() {
                                        Plugins.cloudService.showToast("切换账号失败");
                                    }

                                    @Override
                                    public void onLoginRequired(Activity activity) {

                                    }
                                });
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                Plugins.cloudService.showToast("切换账号失败");
                                ExceptionHandler.reportException(t);
                            }
                        });
                    }
                } else {
                    // 现在是登出状态，需要登陆
                    PaymentUserManager.getInstance().login(activity, new PaymentUserManager.LoginCallback() {
                        @Override
                        public void onLoggedIn() {
                            Plugins.cloudService.showToast("登陆账号失败");
                        }

                        @Override
                        public void onLoginRequired(Activity activity) {

                        }
                    });
                }
            }
        }
    }

    /**
     * 添加额外设置
     */
    protected void setupExtras() {

    }

    /**
     * 启动本地预加载
     */
    protected void startPreload(FileHandle preloadConfigFile, AssetStore assetStore) {
        // Same output root as startDownload, but the preloader is built from a config file instead
        // of a release id and name.
        FileHandle out = Gdx.files.local("");
        LocalPreloader preloader = new LocalPreloader(preloadConfigFile, out, assetStore);
        Plugins.preloadPlugin.setPreloader(preloader);
    }
}
