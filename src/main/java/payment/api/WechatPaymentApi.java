package payment.api;

import com.obmebex.ws.auth.data.v2.WechatOrder;

import javax.ws.rs.core.Request;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 微信支付接口
 */
public interface WechatPaymentApi {

    /**
     * 创建微信支付预支付订单, 微信支付预支付订单调用接口
     */
    @POST("v2.0/wechat/{uid}/orders")
    @FormUrlEncoded
    Call<WechatOrder> createOrder(
            @Path("uid") String uid,
            @Field("product_id") String productId,
            @Field("app_id") String appId,
            @Field("module_id") String moduleId,
            @Field("device_ip") String deviceIp,
            @Field("channel") String channel,
            @Field("use_coin") String useCoin
    );

    /**
     * 微信支付确认订单, 用于客户端支付完成后确认订单的信息
     */
    @POST("v2.0/wechat/{user-id}/orders/{order-id}")
    @FormUrlEncoded
    Call<String> confirmOrder(
            @Path("user-id") String uid,
            @Path("order-id") String orderId,
            @Field("content") Request content
    );

    /**
     * Create WeChat qr code payment order.
     */
    @POST("v2.0/wechat/{uid}/orders/qr_code")
    @FormUrlEncoded
    Call<String> createQrCodeOrder(
            @Path("uid") String uid,
            @Field("product_id") String productId,
            @Field("app_id") String appId,
            @Field("module_id") String moduleId,
            @Field("device_ip") String deviceIp,
            @Field("channel") String channel
    );

}
