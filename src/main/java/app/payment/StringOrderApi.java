package app.payment;

import callback.ResultCallback;

/**
 * Alipay orders whose server replies are passed back as raw strings.
 */
public interface StringOrderApi {

    /**
     * Creates an order; the reply is the order string.
     */
    void requestOrder(
            String version,
            String appId,
            String channel,
            String userId,
            String level,
            String source,
            ResultCallback<String> callback);

    /**
     * Sends the signed order details; the reply is the server's text.
     */
    void requestSignedOrder(
            String version,
            String appId,
            String channel,
            String userId,
            String level,
            String source,
            String orderId,
            String signature,
            String signType,
            String charset,
            String payId,
            String subject,
            String amount,
            String totalAmount,
            String sellerId,
            String productCode,
            ResultCallback<String> callback);
}
