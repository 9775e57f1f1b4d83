package payment.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 签到接口
 */
public interface SignInApi {

    /**
     * 用户签到
     */
    @POST("v2.0/signIn")
    @FormUrlEncoded
    Call<String> signIn(
            @Field("user_id") String uid
    );
}
