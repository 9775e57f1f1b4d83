package com.obmebex.gdx.plugin;

import cloud.SyncHandler;
import session.Session;

/**
 * An external cloud service plugin.
 */
public interface CloudService {

	/* Callbacks */
	
	/**
	 * A callback after sync task completed.
	 */
	public interface SyncCallback {
		
		/**
		 * Reports only success or failure, with no cause attached.
		 */
		public void onSuccess();
		
		public void onFailure();
		
	}

	/**
	 * A callback after user login.
	 */
	public interface LoginCallback {
		
		/**
		 * The login ends either in success or in a user cancel. No failure callback is defined.
		 */
		public void onSuccess();
		
		public void onCancel();
		
	}
	
	
	/* Authentication */
	
	/**
	 * @return True if user has logged in.
	 */
	public boolean isLoggedIn();
	
	/**
	 * Starts login process.
	 */
	public void login();
	
	/**
	 * Login with a credentials.
	 */
	public void loginWithCredentials(String username, String password, LoginCallback callback);
	
	/**
	 * Disconnect with the server.
	 */
	public void disconnect();
	
	/**
	 * Reset login status.
	 */
	public void reset();
	
	/**
	 * Returns current session.
	 */
	public Session getSession();
	
	/**
	 * Returns session id.
	 */
	public String getSessionId();

	/**
	 * Returns current user id.
	 */
	public String getUserId();
	
	/**
	 * Returns current user token.
	 */
	public String getToken();
	
	/**
	 * Setting the token directly bypasses login.
	 */
	public void setToken(String token);
	
	/* Binding and Mapping */
	
	/**
	 * Returns true if an account of type is bound.
	 */
	public boolean isBound(String accountType);
	
	/**
	 * Bind a new credentials.
	 */
	public void bindAccount(String accountType, String accountName, String accountToken, String accountNick,
			LoginCallback callback);
	
	/**
	 * @return A name map to the user account.
	 */
	public String getAccountName();

	/**
	 * Set account name.
	 */
	public void setAccountName(String accountName);

	/* Synchronization */
	
	/**
	 * Returns last sync time.
	 */
	public long getLastSyncTime();

	/**
	 * Returns current server time.
	 */
	public long getServerTime();
	
	/**
	 * Returns sync interval.
	 */
	public long getSyncInterval();
	
	/**
	 * Returns true if has granted all permissions.
	 */
	public boolean hasPermissions(int ...permissions);
	
	/**
	 * Sync internal data with the server.
	 */
	public void syncData(String data, String userTimestamp, SyncHandler callback);
	
	/**
	 * Fetch stats from the server.
	 */
	public void fetchStats(int[] keys, SyncCallback callback);
	
	
	/* Debug */
	
	/**
	 * Sets a service region.
	 */
	public void setRegion(String region);
	
	/**
	 * Device, locale and property lookups are listed under debug, but nothing in this interface
	 * limits them to debug use.
	 */
	public String getDeviceId();

	/**
	 * The device's model name, e.g. Build.MODEL on Android.
	 */
	public String getDeviceModel();

	/**
	 * Shows a short text notice to the player.
	 */
	public void showToast(String text);

	/**
	 * Shows a text message to the player; longer texts stay up longer.
	 */
	public void showMessage(String message);

	public String getLocale();
	
	/**
	 * Returns the value for a named property key.
	 */
	public String getProperty(String key);

}
