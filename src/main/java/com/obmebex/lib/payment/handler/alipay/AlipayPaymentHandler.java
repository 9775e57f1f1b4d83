/*
 * Pays through the installed Alipay app. pay checks that the plugin is ready and that Alipay is
 * installed, and shows a dialog on the UI thread when it is not. requestOrder then asks AlipayApi
 * for a signed order, and payWithOrder hands that order to the Alipay SDK's PayTask on a new
 * thread. handleResult compares the returned status with AlipayResultCodes and either logs it and
 * reports a PaymentResult to PaymentManager's listener or, on success, calls verifyPayment.
 * Listener calls are skipped when no listener is set, and log calls when logPlugin is null.
 */
package com.obmebex.lib.payment.handler.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.lib.payment.handler.payment.PaymentHandler;
import com.obmebex.lib.payment.utils.DialogUtils;
import com.obmebex.lib.payment.utils.PaymentAppChecker;
import com.obmebex.ws.data.v3.AlipayOrderV3;

import java.util.Map;

import app.config.ScreenConfig;
import result.PaymentResult;
import callback.ResultCallback;
import api.AlipayApi;
import payment.PaymentManager;
import lib.rmad.app.AppHolder;

public class AlipayPaymentHandler extends PaymentHandler {

    public static final String TAG = "AlipayPaymentHandler";

    public AlipayPaymentHandler(Activity activity) {
        super(activity);
    }

    @Override
    public void pay() {
        if (!isPluginReady()) {
            return;
        }

        // When Alipay is missing, no order is requested and no listener is told; the user only
        // sees a dialog saying the Alipay client is not installed.
        if (PaymentAppChecker.isAlipayInstalled(activity)) {
            showStartingDialog();
            requestOrder();
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.showDialog(activity, null,
                            "当前设备没有安装支付宝客户端,无法使用支付宝支付,请安装后重试",
                            null, "确定");
                }
            });
        }
    }

    /**
     * Sends the same identifiers as the native QR flow. If the request fails, loading is hidden
     * and PaymentResult(1, 1) is reported.
     */
    protected void requestOrder() {
        AlipayApi alipayApi = PluginBase.typedCache.get(AlipayApi.class);
        alipayApi.createOrder(String.valueOf(PluginBase.accountService.getUserInfo().getUserId()), PaymentManager.getInstance().getProductId(),
                PaymentManager.getInstance().getAppId(), PaymentManager.getInstance().getOrderNo(),
                com.obmebex.gdx.plugin.Plugins.cloudService.getChannel(),
                new ResultCallback<AlipayOrderV3>() {
                    @Override
                    public void onSuccess(AlipayOrderV3 data) {
                        payWithOrder(data.getSignedOrder());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        hideLoading();
                        if (PaymentManager.getInstance().getListener() != null) {
                            PaymentManager.getInstance().getListener().onPayResult(new PaymentResult(1, 1));
                        }
                    }
                });
    }

    private void payWithOrder(final String orderInfo) {
        hideLoading();

        new Thread(new Runnable() {
            @Override
            public void run() {
                if (PluginBase.logPlugin != null) {
                    PluginBase.logPlugin.log(ScreenConfig.title, "activity-pay-alipay-start");
                }
                // PayTask.payV2 blocks until the Alipay flow ends, which is why it runs on its own
                // thread; the true flag lets the SDK show its own loading UI.
                PayTask alipay = new PayTask(activity);
                Map<String, String> resultMap = alipay.payV2(orderInfo, true);
                AlipayResult aliPayResult = new AlipayResult(resultMap);
                // handleResult runs on this worker thread, so the listener and verifyPayment are
                // called off the UI thread.
                handleResult(aliPayResult);
            }
        }).start();
    }

    private void handleResult(AlipayResult alipayResult) {
        String resultStatus = alipayResult.getResultStatus();

        // A null status is logged with an empty error code and reported as code 3, the same code
        // that unrecognized statuses get below.
        if (resultStatus == null) {
            if (PluginBase.logPlugin != null) {
                PluginBase.logPlugin.log(ScreenConfig.title, "activity-pay-alipay-failure",
                        new LogField("error_code", ""),
                        new LogField("error_message", "status is null"));
            }

            if (PaymentManager.getInstance().getListener() != null) {
                PaymentManager.getInstance().getListener().onPayResult(new PaymentResult(1, 3));
            }
        } else if (resultStatus.equals(AlipayResultCodes.RESULT_SUCCESS)) {
            if (PluginBase.logPlugin != null) {
                PluginBase.logPlugin.log(ScreenConfig.title, "activity-pay-alipay-success", PaymentManager.getInstance().buildProductParams());
            }
            // Success ("9000") is only logged here and the listener is not called in this branch;
            // the outcome is left to verifyPayment.
            verifyPayment(activity);
        } else if (resultStatus.equals(AlipayResultCodes.RESULT_PROCESSING)) {
            // Payment is still being confirmed; nothing is reported
        } else if (resultStatus.equals(AlipayResultCodes.RESULT_CANCELLED)) {
            if (PluginBase.logPlugin != null) {
                PluginBase.logPlugin.log(ScreenConfig.title, "activity-pay-alipay-cancel");
            }

            if (PaymentManager.getInstance().getListener() != null) {
                // Cancellation ("6001") is reported as code 5.
                PaymentManager.getInstance().getListener().onPayResult(new PaymentResult(1, 5));
            }
        } else {
            if (PluginBase.logPlugin != null) {
                PluginBase.logPlugin.log(ScreenConfig.title, "activity-pay-alipay-failure",
                        new LogField("error_code", resultStatus),
                        new LogField("error_message", alipayResult.getMemo()));
            }

            // Worked mapping: "6002" gives 1, "4001" gives 9, and any other status, such as
            // "4000", "4004" or "4006", keeps 3. In every case the SDK memo is passed along as the
            // message.
            int errorCode = 3;
            if (resultStatus.equals(AlipayResultCodes.RESULT_NETWORK_ERROR)) {
                errorCode = 1;
            } else if (resultStatus.equals(AlipayResultCodes.RESULT_INVALID_PARAMS)) {
                errorCode = 9;
            }
            if (PaymentManager.getInstance().getListener() != null) {
                PaymentManager.getInstance().getListener().onPayResult(new PaymentResult(1, errorCode, alipayResult.getMemo()));
            }
        }
    }
}
