/*
 * Static holder for the Application and FileCache. setApplication and setFileCache must supply
 * these before the other methods are used. It adds helpers for the Android ID, the debug flag,
 * network and screen state, killing background processes and posting to the main thread. The
 * Android ID and debug flag are computed on first request and kept in static fields.
 */
package lib.rmad.app;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings.Secure;
import android.util.Log;

import app.cache.FileCache;

import java.util.List;

public class AppHolder {

	private static String androidId;
	private static Application application;
	private static FileCache fileCache;
	/**
	 * Boxed so that null means not yet computed.
	 */
	private static Boolean debugBuild;

	/**
	 * Null when no network is active.
	 */
	private static NetworkInfo activeNetworkInfo() {
		return ((ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
	}

	/**
	 * Queries Secure.ANDROID_ID once; if the result is null, the next call queries again.
	 */
	public static String getAndroidId() {
		if(androidId == null) {
			androidId = Secure.getString(application.getContentResolver(), Secure.ANDROID_ID); 
		}
		return androidId;
	}

	public static Application getApplication() {
		return application;
	}

	@Deprecated
	public static String getLegacyId() {
		return device.DeviceIds.getLegacyId(getApplication());
	}

	public static FileCache getFileCache() {
		return fileCache;
	}

	/**
	 * The key this device is licensed under: its Android ID, as listed in the licence file.
	 */
	public static String getLicenseKey() {
		return getAndroidId();
	}

	/**
	 * True when the system offers no connectivity service, so the network cannot be checked.
	 */
	public static boolean isNetworkCheckUnsupported() {
		return getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) == null;
	}

	/**
	 * True when an active network is connected or connecting; false when none is active.
	 */
	public static boolean isNetworkAvailable() {
		NetworkInfo activeNetworkInfo = activeNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	/**
	 * Reads FLAG_DEBUGGABLE from this package's ApplicationInfo once. If the package lookup
	 * throws, it logs the error and caches false.
	 */
	public static boolean isDebugBuild() {
		if(debugBuild == null) {
			final PackageManager pm = getApplication().getPackageManager();
			ApplicationInfo appInfo = null;
			try {
				appInfo = pm.getPackageInfo(getApplication().getPackageName(), 0).applicationInfo;
				debugBuild = (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
			} catch (final NameNotFoundException e) {
				Log.e("RmadContext", "isDebugBuild", e);
				debugBuild = false;
			}
		}
		return debugBuild;
	}

	/**
	 * True only for an active connection that is not Wi-Fi: for example, mobile data gives true
	 * and Wi-Fi gives false.
	 */
	public static boolean isOnline() {
		return isNetworkAvailable() && !isWifiConnected();
	}

	public static boolean isScreenOn() {
		PowerManager pm = (PowerManager) getApplication().getSystemService(Context.POWER_SERVICE);
		return pm.isScreenOn();
	}

	/**
	 * False when no network is active or connecting; otherwise compares the network type with
	 * TYPE_WIFI.
	 */
	public static boolean isWifiConnected() {
		NetworkInfo info = activeNetworkInfo();
		if (info != null && info.isConnectedOrConnecting()) {
		return (info.getType() == ConnectivityManager.TYPE_WIFI);
	}
	return false;
}

/**
 * Runs on AsyncTask's executor and asks ActivityManager to kill each process that
 * getRunningAppProcesses lists.
 */
@TargetApi(11)
public static void killBackgroundProcesses() {
	AsyncTask.execute(new Runnable() {
		public void run() {
			//requires permission <uses-permission android:name="android.permission.KILL_BACKGROUND_PROCESSES" />
			ActivityManager am = (ActivityManager)application.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
			for(int i = 0; i < procInfos.size(); i++){
				am.killBackgroundProcesses(procInfos.get(i).processName);
			}
		}
	});
}

/**
 * Always posts to the main looper, even from the main thread, so the runnable runs later and never
 * inline.
 */
public static void runOnUiThread(Runnable runnable) {
	new Handler(Looper.getMainLooper()).post(runnable);
}

public static void setApplication(Application application) {
	AppHolder.application = application;
}

public static void setFileCache(FileCache fileCache) {
	AppHolder.fileCache = fileCache;
}
}
