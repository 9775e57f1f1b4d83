package app.payment;

import com.obmebex.ws.payment.data.v2_0.MitvOrder;

import callback.ResultCallback;

/**
 * 小米电视支付订单
 */
public interface MitvOrderApi {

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
            ResultCallback<MitvOrder> callback);
}
