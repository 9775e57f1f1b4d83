package payment.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 支付宝支付接口
 */
public interface AlipayApi {

    /**
     * Create alipay trade order.
     */
    @POST("v2.0/ali/{uid}/orders")
    @FormUrlEncoded
    Call<String> createOrder(
            @Path("uid") String uid,
            @Field("product_id") String productId,
            @Field("app_id") String appId,
            @Field("module_id") String moduleId,
            @Field("channel") String channel,
            @Field("use_coin") String useCoin
    );

    /**
     * Notify alipay trade order status.
     */
    @POST("v2.0/ali/{user-id}/orders/{order-id}")
    @FormUrlEncoded
    Call<String> notifyOrder(
            @Path("user-id") String userId,
            @Path("order-id") String orderId,
            @Field("notify_time") String notifyTime,
            @Field("notify_type") String notifyType,
            @Field("notify_id") String notifyId,
            @Field("sign_type") String signType,
            @Field("sign") String sign,
            @Field("out_trade_no") String outTradeNo,
            @Field("subject") String subject,
            @Field("trade_no") String tradeNo,
            @Field("trade_status") String tradeStatus,
            @Field("seller_id") String sellerId,
            @Field("seller_email") String sellerEmail,
            @Field("buyer_id") String buyerId,
            @Field("buyer_email") String buyerEmail,
            @Field("total_fee") String totalFee
    );
}
