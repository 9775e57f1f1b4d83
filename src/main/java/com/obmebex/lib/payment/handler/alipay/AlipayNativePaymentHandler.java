/*
 * Pays with Alipay by QR code. pay checks that the plugin is ready, shows a starting dialog, then
 * asks AlipayApi for a native order built from the user ID, PaymentManager's product ID, app ID
 * and order number, and the cloud channel. On success the returned QR code is handed to
 * PaymentQrcodeActivity. On failure loading is hidden and the listener, when set, gets
 * PaymentResult(1, 1).
 */
package com.obmebex.lib.payment.handler.alipay;

import android.app.Activity;
import android.content.Intent;

import com.obmebex.lib.payment.handler.payment.PaymentHandler;
import com.obmebex.lib.payment.view.qrcode.PaymentQrcodeActivity;
import com.obmebex.ws.data.v3.AlipayNativeOrderV3;
import com.obmebex.gdx.plugin.PluginBase;
import api.AlipayApi;
import callback.ResultCallback;
import result.PaymentResult;
import payment.PaymentManager;
import lib.rmad.app.AppHolder;

public class AlipayNativePaymentHandler extends PaymentHandler {

    public static final String TAG = "AlipayNativePaymentHandler";

    public AlipayNativePaymentHandler(Activity activity) {
        super(activity);
    }

    @Override
    public void pay() {
        // When the plugin is not ready, nothing is shown and no listener is called.
        if (!isPluginReady()) {
            return;
        }

        showStartingDialog();
        requestNativeOrder();
    }

    private void requestNativeOrder() {
        AlipayApi alipayApi = PluginBase.typedCache.get(AlipayApi.class);
        alipayApi.createNativeOrder(String.valueOf(PluginBase.accountService.getUserInfo().getUserId()), PaymentManager.getInstance().getProductId(),
                PaymentManager.getInstance().getAppId(), PaymentManager.getInstance().getOrderNo(),
                com.obmebex.gdx.plugin.Plugins.cloudService.getChannel(),
                new ResultCallback<AlipayNativeOrderV3>() {
                    @Override
                    public void onSuccess(AlipayNativeOrderV3 data) {
                        showQrCode(data.getQrCode());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        hideLoading();
                        if (PaymentManager.getInstance().getListener() != null) {
                            // This is the same code pair AlipayPaymentHandler reports when its
                            // order request fails.
                            PaymentManager.getInstance().getListener().onPayResult(new PaymentResult(1, 1));
                        }
                    }
                });
    }

    /**
     * Loading is hidden and the QR activity is started from a new thread. The code travels under
     * "code_url", with "alipay_native" as the payment method.
     */
    private void showQrCode(final String qrCodeUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                hideLoading();

                Intent intent = new Intent(activity, PaymentQrcodeActivity.class);
                intent.putExtra("code_url", qrCodeUrl);
                intent.putExtra("payment_method", "alipay_native");
                activity.startActivity(intent);
            }
        }).start();
    }
}
