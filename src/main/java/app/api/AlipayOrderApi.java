package app.api;

import com.obmebex.ws.data.v3.AlipayNativeOrderV3;
import com.obmebex.ws.data.v3.AlipayOrderV3;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.Call;

/**
 * Both methods send the same form fields and differ only by the native path segment and the
 * response type. The user id travels in the URL path while the product, channel and device fields
 * go in the form body; Retrofit fails the call if the path value is null.
 */
public interface AlipayOrderApi {

    /**
     * 创建支付宝订单
     *
     * @param userId      用户 id
     * @param productId   商品 id
     * @param appId       app id
     * @param channel     购买渠道
     * @param deviceId    设备号
     * @param userToken   用户 token
     * @param deviceTime      设备时间
     */
    @FormUrlEncoded
    @POST("v3.0/alipay/{user_id}/orders")
    Call<AlipayOrderV3> createAlipayOrder(
            @Path("user_id") String userId,
            @Field("product_id") String productId,
            @Field("app_id") String appId,
            @Field("channel") String channel,
            @Field("device_id") String deviceId,
            @Field("user_token") String userToken,
            @Field("device_time") String deviceTime
    );

    /**
     * 创建支付宝 native 订单
     *
     * @param userId      用户 id
     * @param productId   商品 id
     * @param appId       app id
     * @param channel     购买渠道
     * @param deviceId    设备号
     * @param userToken   用户 token
     * @param deviceTime      设备时间
     */
    @FormUrlEncoded
    @POST("v3.0/alipay/native/{user_id}/orders")
    Call<AlipayNativeOrderV3> createAlipayNativeOrder(
            @Path("user_id") String userId,
            @Field("product_id") String productId,
            @Field("app_id") String appId,
            @Field("channel") String channel,
            @Field("device_id") String deviceId,
            @Field("user_token") String userToken,
            @Field("device_time") String deviceTime
    );

}
