package app.payment;

import com.obmebex.ws.payment.data.v2_0.HuantvOrder;

import callback.ResultCallback;

/**
 * Huantv支付订单
 */
public interface HuantvOrderApi {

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
            ResultCallback<HuantvOrder> callback);
}
