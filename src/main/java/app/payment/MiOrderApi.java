package app.payment;

import com.obmebex.ws.payment.data.v2_0.MiOrder;

import callback.ResultCallback;

/**
 * 小米支付生成订单
 */
public interface MiOrderApi {

    /**
     * 请求支付，返回订单信息
     */
    void requestOrder(
            String appId,
            String orderId,
            String productName,
            String price,
            String extra,
            ResultCallback<MiOrder> callback);
}
