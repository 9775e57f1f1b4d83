package app.payment;

import com.obmebex.ws.auth.data.v2.HuaweiOrder;

import callback.ResultCallback;

/**
 * Huawei orders: create one, then submit its signature details.
 */
public interface HuaweiOrderApi {

    /**
     * Creates an order.
     */
    void requestHuaweiOrder(
            String version,
            String appId,
            String channel,
            String userId,
            String level,
            String source,
            String orderId,
            ResultCallback<HuaweiOrder> callback);

    /**
     * Submits the signature details of an order; the reply is the server's text.
     */
    void requestHuaweiSignedString(
            String version,
            String appId,
            String channel,
            String userId,
            String level,
            String source,
            String orderId,
            String sign,
            String signType,
            String productName,
            String productDesc,
            ResultCallback<String> callback);
}
