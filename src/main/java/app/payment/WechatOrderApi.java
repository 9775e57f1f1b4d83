package app.payment;

import com.obmebex.ws.auth.data.v2.WechatOrder;

import callback.ResultCallback;

/**
 * 微信生成支付订单
 */
public interface WechatOrderApi {

    /**
     * 请求nonce
     */
    void requestNonce(
            String appId,
            String orderId,
            Object extra,
            ResultCallback<String> callback);

    /**
     * 请求prepay，返回订单信息
     */
    void requestOrder(
            String appId,
            String orderId,
            String productName,
            String price,
            String notifyUrl,
            String extra,
            String nonce,
            ResultCallback<WechatOrder> callback);

    /**
     * 请求prepay签名
     */
    void requestPrepay(
            String appId,
            String orderId,
            String productName,
            String price,
            String notifyUrl,
            String extra,
            ResultCallback<String> callback);
}
