/*
 * Static installers that fill the global service slots on Plugins and PluginBase in three groups:
 * core, base and Android. Each call builds new instances and overwrites whatever those slots held,
 * so calling a method twice replaces earlier objects instead of adding to them.
 * registerCorePlugins reads AppConfig.launchType, which NativeAndroidApplication.initialize sets,
 * and registerBasePlugins reads Gdx.app. Each method therefore needs its inputs set before it
 * runs.
 */
package com.obmebex.lib.gdx.android;

import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.log.LogManager;
import com.obmebex.gdx.plugin.AssetTextFactory;
import com.obmebex.gdx.plugin.AsyncTaskPlugin;
import com.obmebex.gdx.plugin.DefaultAnalyticsPlugin;
import com.obmebex.gdx.plugin.DefaultDownloadableContentPlugin;
import com.obmebex.gdx.plugin.DefaultFactoryPlugin;
import com.obmebex.gdx.plugin.DefaultPreloadPlugin;
import com.obmebex.gdx.plugin.DefaultResourceCache;
import com.obmebex.gdx.plugin.DefaultStatisticsPlugin;
import com.obmebex.gdx.plugin.KeyValueStore;
import com.obmebex.gdx.plugin.LoginPlugin;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.PluginImpl;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.RetrofitServiceProvider;
import com.obmebex.gdx.plugin.UsageTracker;
import com.obmebex.gdx.touch.WorldTouchHandler;
import com.obmebex.gdx.tv.TVInputHandler;
import com.obmebex.lib.gdx.android.plugin.AnalyticsReporter;
import com.obmebex.lib.gdx.android.plugin.AndroidAnalyticsPlugin;
import com.obmebex.lib.gdx.android.plugin.AndroidClassLoaderPlugin;
import com.obmebex.lib.gdx.android.plugin.AndroidNavigationPlugin;
import com.obmebex.lib.gdx.android.plugin.AndroidNetworkPlugin;
import com.obmebex.lib.gdx.android.plugin.AndroidSystemPlugin;
import com.obmebex.lib.gdx.android.plugin.AliyunOssPlugin;
import com.obmebex.lib.gdx.android.plugin.AsrPlugin;
import com.obmebex.lib.gdx.android.plugin.AudioPlugin;
import com.obmebex.lib.gdx.android.plugin.AudioRecorderPlugin;
import com.obmebex.lib.gdx.android.plugin.Base64Codec;
import com.obmebex.lib.gdx.android.plugin.FetchDownloadPlugin;
import com.obmebex.lib.gdx.android.plugin.PaymentPlugin;
import com.obmebex.lib.gdx.android.plugin.ScreenshotShare;
import com.obmebex.lib.gdx.android.plugin.StorageAdapter;
import com.obmebex.lib.gdx.android.plugin.UnzipPlugin;
import com.obmebex.lib.gdx.android.plugin.VideoViewProvider;
import com.obmebex.lib.gdx.core.LaunchType;

import app.config2.AppConfig;
import storage.PreferencesStore;

class PluginRegistry {
    static void registerCorePlugins () {
        // A separate KeyValueStore instance from the one given to Plugins.keyValueStore, so the
        // two slots do not share entries.
        Plugins.sharedStore = new KeyValueStore();
        PluginBase.logPlugin = new LogManager();
        // Only LaunchType.TV selects TVInputHandler. Every other value, including a null
        // launchType, selects WorldTouchHandler.
        Plugins.touchHandler = AppConfig.launchType == LaunchType.TV ? new TVInputHandler() : new WorldTouchHandler();
    }

    static void registerBasePlugins () {
        PluginBase.objectStore = new DefaultAnalyticsPlugin();
        PluginBase.byteCodec = new Base64Codec();
        Plugins.threadExecutor = new AsyncTaskPlugin();
        Plugins.classLoaderPlugin = new AndroidClassLoaderPlugin();
        // Gdx.app must already be set when this runs, because the preferences store is built from
        // it.
        Plugins.preferencesStore = new PreferencesStore(Gdx.app);
        Plugins.keyValueStore = new KeyValueStore();
        Plugins.keyValueStore = new StorageAdapter();
    }

    /**
     * Only after this does PluginBase.typedCache become non-null. From then on the
     * connectivity receiver in NativeAndroidApplication clears its cache.
     */
    static void registerAndroidPlugins () {
        Plugins.eventLogger = new AnalyticsReporter();
        Plugins.speechRecognizer = new AsrPlugin();
        Plugins.audioPlayer = new AudioPlugin();
        Plugins.audioRecorder = new AudioRecorderPlugin();
        Plugins.cdkeyStore = new PluginImpl();
        // The object placed in cloudService is reused below. Replacing cloudService later does not
        // update systemPlugin or devicePlugin.
        Plugins.cloudService = new AndroidSystemPlugin();
        // the same platform plugin under the two older names (DialogPlugin), not a second one
        Plugins.systemPlugin = Plugins.devicePlugin = Plugins.cloudService;
        Plugins.downloadService = new DefaultDownloadableContentPlugin();
        Plugins.assetTextFactory = new AssetTextFactory();
        Plugins.resourceCache = new DefaultResourceCache();
        Plugins.jadeGameProvider = new DefaultFactoryPlugin();
        PluginBase.paymentPlugin = new DefaultStatisticsPlugin();
        Plugins.navigationPlugin = new AndroidNavigationPlugin();
        Plugins.webSocketClient = new AndroidNetworkPlugin();
        // connectionState and webSocketClient hold the same AndroidNetworkPlugin object, so
        // reassigning either one later separates them.
        Plugins.connectionState = Plugins.webSocketClient;
        Plugins.worldRegistry = new AndroidAnalyticsPlugin();
        Plugins.ossPlugin = new AliyunOssPlugin();
        Plugins.flagPlugin = new PaymentPlugin();
        Plugins.preloadPlugin = new DefaultPreloadPlugin();
        Plugins.fileChooser = new UnzipPlugin();
        // Assigning this slot is what makes the connectivity receiver in NativeAndroidApplication
        // start clearing a cache.
        PluginBase.typedCache = new RetrofitServiceProvider();
        Plugins.downloadCallback = new ScreenshotShare();
        Plugins.usageStore = new UsageTracker();
        PluginBase.accountService = new LoginPlugin();
        Plugins.videoViewProvider = new VideoViewProvider();
        Plugins.fileDownloader = new FetchDownloadPlugin();
        Plugins.httpService = new com.obmebex.gdx.plugin.HttpPlugin();
    }
}
