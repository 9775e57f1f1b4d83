package app.payment;

import com.obmebex.ws.payment.data.v2_0.HisensetvOrder;

import callback.ResultCallback;

/**
 * 海信电视支付订单
 */
public interface HisensetvOrderApi {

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
            ResultCallback<HisensetvOrder> callback);
}
