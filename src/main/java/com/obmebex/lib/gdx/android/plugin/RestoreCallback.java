/*
 * Handles the login step of setFlag. When login is required, it logs message 11001, hands the
 * user's coins to analytics as the user id, and starts the purchase sync with a
 * RestoreSyncCallback that holds this object and the activity.
 */
package com.obmebex.lib.gdx.android.plugin;

import android.app.Activity;

import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.lib.analytics.AnalyticsManager;
import com.obmebex.lib.gdx.android.LocalizedMessages;
import com.obmebex.lib.payment.handler.user.PaymentUserManager;

/**
 * Callback to be called after login for a payment
 */
class RestoreCallback implements PaymentUserManager.LoginCallback {

	final PaymentPlugin outer;
	final String productGroup;
	final String productId;
	RestoreCallback(PaymentPlugin outer, String productGroup, String productId) {

		this.outer = outer;
		this.productGroup = productGroup;
		this.productId = productId;
	}

	@Override
	public void onLoginRequired(Activity activity) {
		outer.logMessage(LocalizedMessages.getInstance().getString(11001));
		AnalyticsManager.getInstance().setUserId(PaymentUserManager.getInstance().getCoins());
		PluginBase.paymentPlugin.execute(new RestoreSyncCallback(this, activity));
	}

	@Override
	public void onLoggedIn() {
	}
}
