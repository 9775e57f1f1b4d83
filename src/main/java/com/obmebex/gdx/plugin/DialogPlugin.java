package com.obmebex.gdx.plugin;

import geo.GeoPoint;
import input.InputCallback;

/**
 * The platform plugin: native dialogs, toasts and loading indicators, device and app queries,
 * permissions and market links. Plugins.cloudService (and systemPlugin, devicePlugin) hold it.
 */
public interface DialogPlugin {

	/**
	 * A callback for the buttons of a dialog.
	 */
	public interface LoginCallback {

		/**
		 * The confirm button was pressed.
		 */
		public void onConfirm();

		/**
		 * The cancel button was pressed.
		 */
		public void onCancel();

	}

	/* Dialogs */

	/**
	 * Shows the confirm dialog game of a module.
	 */
	public void showConfirmDialog(String module, String id, LoginCallback callback);

	/**
	 * Shows a dialog with a confirm and an optional (null: none) cancel button.
	 */
	public void showDialog(String title, String message, String confirm, String cancel, LoginCallback callback);

	/**
	 * Shows a dialog asking again after a failure.
	 */
	public void showRetry(String title, String message, String retry, String cancel, LoginCallback callback);

	/**
	 * Shows an input dialog.
	 */
	public void showInput(String title, String message, InputCallback callback);

	/**
	 * Shows an error message the player has to confirm.
	 */
	public void showError(String message);

	/**
	 * Shows a short text notice to the player.
	 */
	public void showToast(String text);

	/**
	 * Shows a short text notice to the player.
	 */
	public void show(String text);

	/**
	 * Shows a text message to the player; longer texts stay up longer.
	 */
	public void showMessage(String message);

	/**
	 * Shows a loading indicator with a message.
	 */
	public void showLoading(String message);

	/**
	 * Hides the loading indicator.
	 */
	public void hideLoading();

	/**
	 * Dismisses an open prompt.
	 */
	public void reset();

	/**
	 * Returns the loading dialog shown while a game loads.
	 */
	public app.dialog.Overlay getDialog();

	/**
	 * Opens the privacy policy.
	 */
	public void showPrivacy();

	/**
	 * Opens the children's privacy policy.
	 */
	public void showPrivacyChild();

	/**
	 * Opens the terms of service.
	 */
	public void showTerms();

	/* Device */

	public String getDeviceId();

	public String getDeviceToken();

	/**
	 * The device's model name, e.g. Build.MODEL on Android.
	 */
	public String getDeviceModel();

	/**
	 * The device's model name.
	 */
	public String getModel();

	/**
	 * The brand and model of the device.
	 */
	public String getPlatformType();

	public String getSystemVersion();

	public GeoPoint getLocation();

	public long getTotalMemory();

	public long getAvailableMemory();

	public long getAvailableStorage();

	public boolean isLoggedIn();

	public void login();

	/**
	 * @return True if the platform service is enabled (the platform then owns native resources
	 * such as music, and the frame rate).
	 */
	public boolean isEnabled();

	public boolean isDesktop();

	/* Permissions */

	public boolean hasPermission(int... requestCodes);

	public void requestPermissions(int[] requestCodes, CloudService.SyncCallback callback);

	/* App and market */

	/**
	 * @return The version name of this app.
	 */
	public String getVersionName();

	/**
	 * @return The version name of the installed app with the package name, "" if none.
	 */
	public String getVersionName(String packageName);

	public String getVersion();

	public String getGameVersion();

	public String getAppId();

	/**
	 * @return The distribution channel of this build.
	 */
	public String getChannel();

	/**
	 * @return True if an app with the package name can be launched.
	 */
	public boolean isInstalled(String packageName);

	public boolean isAppInstalled(String packageName);

	public void launchApp(String packageName, int flags);

	public void openMarket(String appId);

	public void openMarket(String appId, String iad, String deeplink);

	public void launchMarket(String appId);

	public void launchMarket(String appId, String iad, String deeplink);

	public void openMarketPage(String appId);

	public void openMarketPage(String appId, String iad, String deeplink);

	public void openMarketWithDeeplink(String appId, String iad, String deeplink);

	public String getContactInfo();

	public String getInfoText();

}
