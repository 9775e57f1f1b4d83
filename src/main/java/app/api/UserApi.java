package app.api;

import com.obmebex.ws.data.v3.StatusResponse;
import com.obmebex.ws.data.v3.UserInfoV3;
import com.obmebex.ws.data.v3.UserTransactionInfo;
import com.obmebex.ws.payment.data.v2_0.UserPaymentInfo;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.Call;

public interface UserApi {

    /**
     * 发送短信验证码
     *
     * @param token       授权头
     * @param phoneNumber 手机号
     * @param deviceId    设备号
     * @param deviceTime  设备时间
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST("v3.0/users/sms/{phone_number}")
    public Call<StatusResponse> sendSmsCode(
            @Header("LittleAdam-Authorization") String token,
            @Path("phone_number") String phoneNumber,
            @Field("device_id") String deviceId,
            @Field("device_time") String deviceTime
    );

    /**
     * 登陆
     *
     * @param accountId 账户 id
     * @param accountType 账户类型
     * @param nickName 用户昵称
     * @param deviceId    设备号
     * @param deviceType  设备类型
     * @param code        短信验证码
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST("v3.0/users/login")
    public Call<UserInfoV3> login(
            @Field("account_id") String accountId,
            @Field("account_type") String accountType,
            @Field("nick_name") String nickName,
            @Field("device_id") String deviceId,
            @Field("device_type") String deviceType,
            @Field("sms_code") String code
    );

    /**
     * 登出
     *
     * @param userId      用户 id
     * @param deviceId    设备号
     * @param userToken   用户 token
     * @param deviceTime      设备时间
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST("v3.0/users/logout")
    public Call<StatusResponse> logout(
            @Field("user_id") String userId,
            @Field("device_id")  String deviceId,
            @Field("user_token")   String userToken,
            @Field("device_time")   String deviceTime
    );

    /**
     * 刷新 token
     *
     * @param userId      用户 id
     * @param deviceId    设备号
     * @param userToken   用户 token
     * @param deviceTime      设备时间
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST("v3.0/users/token/refresh")
    public Call<UserInfoV3> refreshToken(
            @Field("user_id") String userId,
            @Field("device_id")  String deviceId,
            @Field("user_token")   String userToken,
            @Field("device_time")   String deviceTime
    );
    /**
     * 获取用户商品信息
     *
     * @param uid 用户 id
     * @param deviceId    设备号
     * @param userToken   用户 token
     * @param deviceTime      设备时间
     * @param channel     购买渠道
     * @param productVersion    版本号
     * @param deviceModel    设备型号
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST("v3.0/users/{user_id}/products")
    Call<UserPaymentInfo> getUserProducts(
            @Path("user_id") String uid,
            @Field("device_id") String deviceId,
            @Field("user_token") String userToken,
            @Field("device_time") String deviceTime,
            @Field("channel") String channel,
            @Field("version") String productVersion,
            @Field("device_model") String deviceModel
    );

    /**
     * 获取用户交易记录
     *
     * @param uid 用户 id
     * @param deviceId    设备号
     * @param userToken   用户 token
     * @param deviceTime      设备时间
     * @return 响应结果
     */
    @FormUrlEncoded
    @POST("v3.0/users/{user_id}/transactions")
    Call<UserTransactionInfo> getUserTransactions(
            @Path("user_id") String uid,
            @Field("device_id") String deviceId,
            @Field("user_token") String userToken,
            @Field("device_time") String deviceTime
    );

    /**
     * 获取用户账户信息
     *
     * @param uid 用户 id
     * @return 响应结果
     */
    @GET("v3.0/users/{uid}/account")
    Call<UserInfoV3> getUserAccount(
            @Path("uid") String uid
    );

    /**
     * 获取用户已购买的模块
     *
     * @param uid 用户 id
     * @return 响应结果
     */
    @GET("v3.0/users/{uid}/modules/purchase")
    Call<List<String>> getPurchaseModules(
            @Path("uid") String uid
    );

}
