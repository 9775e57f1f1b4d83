/*
 * Drives payment and restore flows through the PaymentManager and PaymentUserManager singletons.
 * setFlag stores the product group, item and discount flag in PaymentManager, then logs the user
 * in with a RestoreCallback that continues the purchase. removeFlags logs in for a restore; after
 * the purchase sync it reports the outcome, and on success it calls the OSS plugin's deleteObject,
 * then opens the local database. pay records ids and installs the listener that the restore and
 * purchase callbacks report to; they skip reporting while no listener is set.
 */
package com.obmebex.lib.gdx.android.plugin;

import android.app.Activity;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.GdxAndroidApplication;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.IOssPlugin;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.base.ProductPurchasePlugin;
import com.obmebex.gdx.sync.AsyncCallback;
import com.obmebex.lib.gdx.android.GdxAndroidActivity;
import com.obmebex.lib.gdx.android.LocalizedMessages;
import com.obmebex.lib.payment.AndroidResource;
import com.obmebex.lib.payment.handler.user.PaymentUserManager;

import lib.rmad.app.AppHolder;
import payment.PaymentManager;
import response.EmptyAckResult;
import result.PaymentResult;
import app.storage.Storage;

public class PaymentPlugin extends AbstractPluginBase {

	/**
	 * Sentinel message for which onPayStart shows no toast; removeFlags sends it when more than
	 * one item is given.
	 */
	public static final String DO_NOT_SHOW_MESSAGE = "do_not_show_message";

	/**
	 * 格式化金额
	 */
	private String formatPrice(String price) {
		return "¥ " + price;
	}

	/**
	 * 存储 product group
	 * 
	 * @param productGroup
	 */
	private void storeProductId(String productGroup) {
		PaymentManager.getInstance().setProductGroup(productGroup);
	}

	/**
	 * 存储 product 名字
	 * 
	 * @param productName
	 */
	private void storeProductName(String productName) {
		PaymentManager.getInstance().setProductId(productName);
	}

	private void storeFlag(boolean flag) {
		PaymentManager.getInstance().setDiscounted(flag);
	}


    @Override
    public void setFlag(String productGroup, String item, boolean flag) {
        storeProductId(productGroup);
        storeProductName(item);
        storeFlag(flag);
        PaymentManager.getInstance().setNotifyUrl(getSetting("wechat.app.id"));
        PaymentUserManager.getInstance().setPurpose("payment");
        // RestoreCallback keeps the group and item so that RestoreSyncCallback can look up the
        // product after the purchase sync.
        PaymentUserManager.getInstance().login(((GdxAndroidApplication) Gdx.app).getActivity(), new RestoreCallback(this, productGroup, item));
    }

    @Override
	public void removeFlags(final String... item) {
		PaymentUserManager.getInstance().setPurpose("restore");
		PaymentUserManager.getInstance().login(((GdxAndroidApplication) Gdx.app).getActivity(),new PaymentUserManager.LoginCallback() {
			@Override
			public void onLoginRequired(Activity activity) {
				logMessage(LocalizedMessages.getInstance().getString(13001));
				// Runs the purchase sync. Both outcomes call initSdk first, then report through
				// the pay listener, if one is installed, and through the event bus.
				PluginBase.paymentPlugin.execute(new AsyncCallback() {
					@Override
					public void onFailure(Throwable e) {
						initSdk();
						if(PaymentManager.getInstance().getListener() != null){
							PaymentManager.getInstance().getListener().onPayResult(new PaymentResult(1,e.getMessage()));
						}
						Plugins.eventBus.publish(new EmptyAckResult(e));
					}

					@Override
					public void onSuccess() {
						initSdk();
						if(PaymentManager.getInstance().getListener() != null){
							// More than one item sends the silent sentinel; a single item found in
							// the product list gets message 13002, otherwise 13004. For example,
							// removeFlags("a", "b") shows nothing, and removeFlags("a") with
							// product a listed shows 13002.
							if (item.length > 1) {
								PaymentManager.getInstance().getListener().onPayStart(activity,new PaymentResult(0,DO_NOT_SHOW_MESSAGE));
							} else if (((ProductPurchasePlugin)PluginBase.paymentPlugin).getProductsByIds(item).length > 0) {
								PaymentManager.getInstance().getListener().onPayStart(activity,new PaymentResult(0,LocalizedMessages.getInstance().getString(
										13002)));
							} else {
								PaymentManager.getInstance().getListener().onPayStart(activity,new PaymentResult(0,LocalizedMessages.getInstance().getString(
										13004)));
							}
						}
						Plugins.eventBus.publish(new EmptyAckResult());
						// Runs only after a successful sync: deleteObject builds the OSS client,
						// and its success opens the local database; a failure is only reported.
						Plugins.ossPlugin.deleteObject(new IOssPlugin.DeleteCallback() {
							@Override
							public void onFailure(Throwable e) {
								ExceptionHandler.reportException(e);
							}

							@Override
							public void onSuccess() {
								Plugins.localDatabase.open();
							}
						});
					}
				});
			}

			// Nothing further happens when the user is already logged in.
			@Override
			public void onLoggedIn() {

			}
		});


    }	
	
	/**
	 * pid and appName are stored as the app id and the order number.
	 */
	@Override
	public void pay(final String pid, final String appName, final Storage storage) {
		PaymentManager.getInstance().setAppId(pid);
		PaymentManager.getInstance().setOrderNo(appName);
		// Replaces any earlier listener, so only the listener from the latest pay call receives
		// results.
		PaymentManager.getInstance().setListener(new PaymentManager.PaymentListener() {
			@Override
			public void onPayResult(final PaymentResult result) {
				// Results can arrive after the app is gone; without Gdx.app, or with a finishing
				// activity, the result is dropped.
				if (Gdx.app == null) {
					return;
				}
				Activity activity = ((GdxAndroidApplication) Gdx.app).getActivity();
				if(activity.isFinishing()){
					return;
				}
				// Toasts are shown on the UI thread and use the application context.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(AppHolder.getApplication(), result.getMessage(), Toast.LENGTH_SHORT).show();
					}
				});
			}

			@Override
			public void onPayStart(Activity activity,PaymentResult result) {
				if (Gdx.app == null) {
					return;
				}
				Activity _activity = ((GdxAndroidApplication) Gdx.app).getActivity();
				String message;
				// A null or empty message falls back to the already-paid string resource.
				if(result.getMessage()==null||result.getMessage().equals("")){
					message= AppHolder.getApplication().getResources().getString(AndroidResource.string.already_pay_for_product);
				}else{
					message = result.getMessage();
				}
				// No toast is shown when the activity is finishing or the message is the sentinel.
				if(_activity.isFinishing()||message.equals(DO_NOT_SHOW_MESSAGE)){
				}else{
					_activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(AppHolder.getApplication(), message, Toast.LENGTH_LONG).show();
						}
					});
				}

				// Closes the activity that was passed in, with a fade, unless it is the game's own
				// activity; afterwards the running game, if any, is reloaded.
				if (activity!=null && !activity.isFinishing() && ! (activity instanceof GdxAndroidActivity)) {
					activity.finish();
					activity.overridePendingTransition(AndroidResource.anim.activity_fade_in, AndroidResource.anim.activity_fade_out);
				}

				if (GameLauncher.getInstance() != null && GameLauncher.getInstance().getCurrentGame() != null) {
					GameLauncher.getInstance().getCurrentGame().reloadGame();
				}
			}
		});


	}

}
