/*
 * Base class for plugins that keeps a map of string settings, filled through putSetting and read
 * through getSetting under keys such as the constants below. initSdk hides the shared cloud
 * service's loading indicator, and logMessage shows its text as a loading message rather than
 * writing a log. pay does nothing.
 */
package com.obmebex.lib.gdx.android.plugin;

import com.obmebex.gdx.plugin.IFlagPlugin;
import com.obmebex.gdx.plugin.Plugins;

import app.storage.Storage;

import java.util.HashMap;

/**
 * 提供基础服务的抽象插件.
 * 
 */
public abstract class AbstractPluginBase implements IFlagPlugin {

	public static final String PAYMENT_APP_ID_KEY = "payment.app.id";
	public static final String CALLBACK_ACTION_KEY = "callback.action";
	public static final String WECHAT_APP_ID_KEY = "wechat.app.id";
	public static final String GOOGLE_APP_KEY_KEY = "google.app.key";
	public static final String VERIFY_URL_KEY = "verify.url";
	
	private HashMap<String, String> settings = new HashMap<String, String>();

	protected void initSdk() {
		Plugins.cloudService.hideLoading();
	}

	public String getSetting(String key) {
		// Returns null for any key that was never put.
		return settings.get(key);
	}

	public void pay(String productId, String userId, Storage storage) {
	}

	public void putSetting(String key, String value) {
		settings.put(key, value);
	}
	
	protected void logMessage(String msg) {
		Plugins.cloudService.showLoading(msg);
	}
}
