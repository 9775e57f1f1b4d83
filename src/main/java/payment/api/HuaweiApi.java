package payment.api;

import com.obmebex.ws.auth.data.v2.HuaweiOrder;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 华为支付接口
 */
public interface HuaweiApi {

    /**
     * 创建华为支付订单
     */
    @POST("v2.0/huawei/{uid}/orders")
    @FormUrlEncoded
    Call<HuaweiOrder> createOrder(
            @Path("uid") String uid,
            @Field("product_id") String productId,
            @Field("app_id") String appId,
            @Field("module_id") String moduleId,
            @Field("device_ip") String deviceIp,
            @Field("channel") String channel,
            @Field("use_coin") String useCoin
    );

    /**
     * Notify Huawei payment order.
     */
    @POST("v2.0/huawei/{user-id}/orders/{order-id}")
    @FormUrlEncoded
    Call<String> notifyOrder(
            @Path("user-id") String userId,
            @Path("order-id") String orderId,
            @Field("result") String result,
            @Field("userName") String userName,
            @Field("productName") String productName,
            @Field("payType") String payType,
            @Field("amount") String amount,
            @Field("orderId") String orderIdField,
            @Field("notifyTime") String notifyTime,
            @Field("requestId") String requestId,
            @Field("sign") String sign
    );
}
