package app.payment;

import com.obmebex.ws.payment.data.v2_0.AlipayQROrder;

import callback.ResultCallback;

/**
 * 支付宝扫码支付
 */
public interface AlipayQrOrderApi {

    /**
     * 请求支付，返回支付宝扫码信息
     */
    void requestOrder(
            String appId,
            String orderId,
            String productName,
            String price,
            String notifyUrl,
            String extra,
            ResultCallback<AlipayQROrder> callback);
}
