package app.payment;

import com.obmebex.ws.payment.data.v2_0.DangbeitvOrder;

import callback.ResultCallback;

/**
 * 当贝电视支付订单
 */
public interface DangbeitvOrderApi {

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
            ResultCallback<DangbeitvOrder> callback);
}
