/*
 * Handles the result of the purchase sync started by RestoreCallback, and calls initSdk on the
 * PaymentPlugin first in both outcomes. On failure it reports result code 1 to the pay listener
 * and publishes the error. On success it decides whether the product is refused, already purchased
 * or still to be bought, and starts a payment only in the last case.
 */
package com.obmebex.lib.gdx.android.plugin;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.GdxAndroidApplication;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.payment.ProductInfo;
import com.obmebex.gdx.sync.AsyncCallback;
import com.obmebex.lib.gdx.android.LocalizedMessages;

import payment.PaymentManager;
import response.EmptyResult;
import result.PaymentResult;
import app.storage.Storage;

/**
 * Callback to be called when purchases are synced before a payment
 */
class RestoreSyncCallback implements AsyncCallback {

	final RestoreCallback restoreCallback;
	final Activity activity;

	RestoreSyncCallback(RestoreCallback restoreCallback, Activity activity) {

		this.restoreCallback = restoreCallback;
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable e) {
		restoreCallback.outer.initSdk();
		if (PaymentManager.getInstance().getListener() != null) {
			PaymentManager.getInstance().getListener().onPayResult(new PaymentResult(1, e.getMessage()));
		}
		Plugins.eventBus.publish(new EmptyResult(e));
	}

	@Override
	public void onSuccess() {
		restoreCallback.outer.initSdk();
		Storage storage = Plugins.storageManager.findStorage(restoreCallback.productGroup);
		// A true flag means the product is refused. It starts true, so a product the payment
		// plugin does not know is refused with message 13005.
		boolean flag = true;
		ProductInfo.V1_1 productInfo = PluginBase.paymentPlugin.getProduct(restoreCallback.productGroup, restoreCallback.productId);
		if (productInfo != null) {
			// deleteFile runs only when the product's storage has children. If they cannot be
			// deleted, flag becomes true only when one of those children is itself purchased; with
			// no children, or a successful delete, flag is false. For example, children a and b
			// with a failed delete and b purchased give true.
			if (storage.listChildren(restoreCallback.productId).length > 0 && !storage.deleteFile(restoreCallback.productId)) {
				flag = false;
				for (String key : storage.listChildren(restoreCallback.productId)) {
					ProductInfo.V1_1 _productInfo = PluginBase.paymentPlugin.getProduct(restoreCallback.productGroup, key);
					if (_productInfo.isPurchased()) {
						flag = true;
					}
				}
			} else {
				flag = false;
			}
		}
		if (flag) {
			final String errorMsg = LocalizedMessages.getInstance().getString(13005);
			if (PaymentManager.getInstance().getListener() != null) {
				PaymentManager.getInstance().getListener().onPayStart(activity, new PaymentResult(0, errorMsg));
			}
			Plugins.eventBus.publish(new EmptyResult(new AppRuntimeException(errorMsg)));
			// Returns before deleteObject, so a refused product does not rebuild the OSS client.
			return;
		} else if (PluginBase.paymentPlugin.isPurchased(restoreCallback.productGroup, restoreCallback.productId)) {
			// 成功購買狀態
			String errorMsg = LocalizedMessages.getInstance().getString(13002);
			if (PaymentManager.getInstance().getListener() != null) {
				PaymentManager.getInstance().getListener().onPayStart(activity, new PaymentResult(0, errorMsg));
			}
			Plugins.eventBus.publish(new EmptyResult());
		} else {
			// 购买流程
			Activity payActivity = activity;
			// Falls back to the game's activity when the login supplied none.
			if (payActivity == null) {
				payActivity = ((GdxAndroidApplication) Gdx.app).getActivity();
			}
			PaymentManager.getInstance().initPayment(payActivity);
		}
		// Reached for both already-purchased and new purchases; it builds the OSS client, and its
		// success opens the local database.
		Plugins.ossPlugin.deleteObject(new RestoreListenerCallback(this));
	}
}
