package com.obmebex.lib.gdx.android.plugin;

import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.IOssPlugin;
import com.obmebex.gdx.plugin.Plugins;

/**
 * Callback to be called once OSS is connected after a purchase sync
 */
class RestoreListenerCallback implements IOssPlugin.DeleteCallback {

	final RestoreSyncCallback syncCallback;

	RestoreListenerCallback(RestoreSyncCallback syncCallback) {

		this.syncCallback = syncCallback;
	}

	@Override
	public void onFailure(Throwable e) {
		// Only reported; sync does not start.
		ExceptionHandler.reportException(e);
	}

	@Override
	public void onSuccess() {
		// Sync starts only after deleteObject has rebuilt the OSS client.
		Plugins.localDatabase.open();
	}
}
