/*
 * Global registry of plugin and service instances in public static fields. eventBus,
 * storageManager and pluginRegistry are created at class initialization; every other field
 * declared here is null until assigned.
 */
package com.obmebex.gdx.plugin;

import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.plugin.base.GdxJsonPlugin;
import com.obmebex.gdx.touch.WorldTouchHandler;

import app.events.EventBus;
import storage.PreferencesStore;
import app.storage.StorageManager;

public class Plugins extends PluginBase {
	
	public static EventBus eventBus = new EventBus();
	
	public static StorageManager storageManager = new StorageManager();
	
	public static IKeyValueStore keyValueStore;
	
	public static PreferencesStore preferencesStore;
	
	public static DialogPlugin systemPlugin;

	public static DialogPlugin devicePlugin;
	
	public static DialogPlugin cloudService;
	
	public static HttpService httpService;
	
	public static UsageStore usageStore;
	
	public static LocalDatabase localDatabase;

	/**
	 * A second StorageManager, distinct from storageManager, created at class initialization.
	 */
	public static StorageManager pluginRegistry = new StorageManager();
	
	public static ResourceCache resourceCache;
	
	public static FileDownloader fileDownloader;
	
	public static DownloadCallback downloadCallback;
	
	public static WorldTouchHandler touchHandler;
	
	public static JadeGameProvider jadeGameProvider;
	
	public static CdkeyStore cdkeyStore;
	
	public static IDataStore sharedStore;
	
	public static FileChooserProvider fileChooser;
	
	public static ClassLoaderPlugin classLoaderPlugin;
	
	public static FloatProperty audioRecorder;
	
	public static VideoViewProvider videoViewProvider;
	
	public static IAnalyticsPlugin navigationPlugin;
	
	public static IWebSocketClient connectionState;
	
	public static IFlagPlugin flagPlugin;

	public static IPreloadPlugin preloadPlugin;
	
	public static IOssPlugin ossPlugin;
	
	public static DownloadService downloadService;
	
	public static GameLauncher gameLauncher;
	
	public static ThreadExecutor threadExecutor;
		
	public static SpeechRecognizer speechRecognizer;
	
	public static AudioPlayer audioPlayer;
	
	public static EventLogger eventLogger;
	
	public static IWebSocketClient webSocketClient;
	
	public static IWorldRegistry worldRegistry;
	
	public static ITextFactory assetTextFactory;
	
	static {
		// Runs only when Plugins itself initializes. Reading objectStore, even as
		// Plugins.objectStore, initializes only PluginBase, which declares it, so it stays null
		// unless Plugins was initialized by other use first.
		PluginBase.objectStore = new GdxJsonPlugin();
	}
	
}
