/*
 * Keeps the list of redemption codes for the account id from getLoginType. execute queues a query
 * on Plugins.threadExecutor, and the result replaces the cached list, then reaches the caller's
 * callback and after it an event on Plugins.eventBus. Failures also reach the callback and the
 * event bus, and they leave the list as it was.
 */
package com.obmebex.gdx.plugin.base;

import app.config.DebugFlags;
import app.config.ScreenConfig;
import app.payment.CdkeyApi;
import app.storage.Storage;
import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.plugin.CdkeyStore;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.sync.AsyncCallback;
import com.obmebex.gdx.util.ArrayUtils;
import callback.ResultCallback;
import com.obmebex.ws.payment.data.v2_0.CdkeyInfo;
import response.CdkeyListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换码内购接口
 */
public class CdkeyIapPlugin implements CdkeyStore {
	static final String TAG = "BaseIAPPlugin";

	private List<CdkeyInfo> cdkeys = new ArrayList<>();

	private void syncCdkeys(final AsyncCallback callback) {
		// The module names gathered below are used only for the debug log, not for the query.
		int userId = PluginBase.accountService.getLoginType();
		List<Storage> modules = Plugins.gameLauncher.getModules();
		String[] moduleNames = new String[modules.size()];
		for (int i = 0; i < moduleNames.length; ++i) {
			moduleNames[i] = modules.get(i).getName();
		}

		if (DebugFlags.iapSync) {
			Gdx.app.log(TAG,
					"calling iap sync rest service, user id:" + userId + ", channel:" + ScreenConfig.packageName + ", modules:"
							+ ArrayUtils.join(moduleNames, ","));
		}

		PluginBase.typedCache.get(CdkeyApi.class).queryCdkeys(String.valueOf(userId), Plugins.cloudService.getChannel(), new ResultCallback<List<CdkeyInfo>>() {
			@Override
			public void onSuccess(List<CdkeyInfo> result) {
				// The list is cleared and refilled rather than replaced, so any list already
				// handed out by getCdkeys sees the new contents.
				cdkeys.clear();
				cdkeys.addAll(result);

				if (callback != null) {
					callback.onSuccess();
				}
				Plugins.eventBus.publish(new CdkeyListResult(cdkeys));
			}

			@Override
			public void onFailure(Throwable e) {
				if (callback != null) {
					callback.onFailure(e);
				}
				Plugins.eventBus.publish(new CdkeyListResult(e));
			}
		});
	}

	@Override
	public void execute(final AsyncCallback callback) {
		// The query is started from Plugins.threadExecutor, not from the calling thread.
		Plugins.threadExecutor.submit(() -> syncCdkeys(callback));
	}

	@Override
	public void clear() {
		cdkeys.clear();
	}

	@Override
	public List<CdkeyInfo> getCdkeys() {
		return cdkeys;
	}
}
