package payment.api;

import com.obmebex.ws.payment.data.v2_0.UserInfo;
import com.obmebex.ws.payment.data.v2_0.UserPaymentInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 用户相关API接口
 */
public interface UserApi {

    /**
     * 用户账号
     */
    @GET("v2.0/users/{uid}/account")
    Call<UserInfo> getAccount(
            @Path("uid") String uid
    );

    /**
     * 用户的支付信息
     */
    @GET("v2.0/users/{uid}/products")
    Call<UserPaymentInfo> getPaymentInfo(
            @Path("uid") String uid,
            @Query("channel") String channel,
            @Query("version") String version,
            @Query("device_id") String deviceId,
            @Query("device_model") String deviceModel,
            @Query("modules") String[] modules
    );

    /**
     * Login by specific user account information.
     */
    @POST("v2.0/users/login/account/device")
    @FormUrlEncoded
    Call<UserInfo> login(
            @Field("account_id") String accountId,
            @Field("account_type") String accountType,
            @Field("extras") String extras,
            @Field("old_account_id") String oldAccountId,
            @Field("app_id") String appId,
            @Field("device") String device,
            @Field("device_type") String deviceType
    );

    /**
     * Logout on specific device.
     */
    @POST("v2.0/users/logout/uid/device")
    @FormUrlEncoded
    Call<String> logout(
            @Field("uid") String uid,
            @Field("app_id") String appId,
            @Field("device") String device,
            @Field("device_type") String deviceType
    );

    /**
     * Send sms to specific number.
     */
    @GET("v2.0/users/sms/{phone_number}")
    Call<String> sendSms(
            @Path("phone_number") String phoneNumber
    );

    /**
     * 获取用户已购买的模块
     */
    @GET("v2.0/users/{uid}/modules/purchase")
    Call<List<String>> listPurchasedModules(
            @Path("uid") String uid
    );
}
