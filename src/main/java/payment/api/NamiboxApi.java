package payment.api;

import com.obmebex.ws.auth.data.v2.NamiboxOrder;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Namibox支付接口
 */
public interface NamiboxApi {

    /**
     * 创建Namibox支付订单
     */
    @POST("v2.0/namibox/{uid}/orders")
    @FormUrlEncoded
    Call<NamiboxOrder> createOrder(
            @Path("uid") String uid,
            @Field("product_id") String productId,
            @Field("app_id") String appId,
            @Field("module_id") String moduleId,
            @Field("device_ip") String deviceIp,
            @Field("channel") String channel
    );

    /**
     * List provided products for namibox.
     */
    @POST("v2.0/namibox/products")
    @FormUrlEncoded
    Call<String> listProducts(
            @Field("product_id") String productId
    );

    /**
     * Change user info for namibox.
     */
    @POST("v2.0/namibox/users/change")
    @FormUrlEncoded
    Call<String> changeUser(
            @Field("old_user_id") String oldUserId,
            @Field("new_user_id") String newUserId,
            @Field("notify_time") String notifyTime,
            @Field("sign") String sign
    );

    /**
     * Notify Namibox trade order.
     */
    @POST("v2.0/namibox/orders")
    @FormUrlEncoded
    Call<String> notifyOrder(
            @Field("user_id") String userId,
            @Field("order_id") String orderId,
            @Field("trade_no") String tradeNo,
            @Field("notify_time") String notifyTime,
            @Field("product_name") String productName,
            @Field("price") String price,
            @Field("result") String result,
            @Field("buy_id") String buyId,
            @Field("sign") String sign
    );

}
