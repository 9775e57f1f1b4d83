package app.api;

import com.obmebex.ws.data.v3.WechatAppOrderV3;
import com.obmebex.ws.data.v3.WechatNativeOrderV3;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.Call;

/**
 * Follows the same shape as the Alipay order calls: seven values, with the user id in the path and
 * the rest as form fields. The app and native variants differ only in the app or native path
 * segment and in the response type, so a field added to one is not sent by the other.
 */
public interface WechatOrderApi {

    /**
     * 创建微信 app 支付订单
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
    @POST("v3.0/wechat/app/{user_id}/orders")
    Call<WechatAppOrderV3> createWechatAppOrder(
            @Path("user_id") String userId,
            @Field("product_id") String productId,
            @Field("app_id") String appId,
            @Field("channel") String channel,
            @Field("device_id") String deviceId,
            @Field("user_token") String userToken,
            @Field("device_time") String deviceTime
    );

    /**
     * 创建微信 native 订单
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
    @POST("v3.0/wechat/native/{user_id}/orders")
    Call<WechatNativeOrderV3> createWechatNativeOrder(
            @Path("user_id") String userId,
            @Field("product_id") String productId,
            @Field("app_id") String appId,
            @Field("channel") String channel,
            @Field("device_id") String deviceId,
            @Field("user_token") String userToken,
            @Field("device_time") String deviceTime
    );
}
