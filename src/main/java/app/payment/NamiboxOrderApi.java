package app.payment;

import com.obmebex.ws.auth.data.v2.NamiboxOrder;

import callback.ResultCallback;

/**
 * Namibox支付
 */
public interface NamiboxOrderApi {

    /**
     * 请求支付，返回订单信息
     */
    void requestOrder(
            String appId,
            String orderId,
            String productName,
            String price,
            String notifyUrl,
            String extra,
            ResultCallback<NamiboxOrder> callback);

    /**
     * 获取后台生成的auth token
     */
    void fetchAuthToken(
            String appId,
            ResultCallback<String> callback);

    /**
     * Namibox专用sign获取
     */
    void requestSign(
            String appId,
            String orderId,
            String productName,
            String price,
            String notifyUrl,
            String extra,
            String authToken,
            String signType,
            String version,
            ResultCallback<String> callback);

    /**
     * Namibox订单查询
     */
    void requestQuery(
            String appId,
            String orderId,
            String userId,
            String sign,
            ResultCallback<String> callback);
}
