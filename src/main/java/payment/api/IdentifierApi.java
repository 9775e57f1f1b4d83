package payment.api;

import com.obmebex.lib.gdx.core.data.web.StringResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 手机登录接口
 */
public interface IdentifierApi {

    /**
     * Create new identifier
     */
    @GET("v2.0/identifier/new")
    Call<StringResponse> newIdentifier();

    /**
     * Query phone number by identifier
     */
    @GET("v2.0/identifier/{identifier}/phone_number")
    Call<StringResponse> getPhoneNumber(@Path("identifier") String identifier);

    /**
     * Bind identifier and phone number
     */
    @POST("v2.0/identifier/bind")
    @FormUrlEncoded
    Call<String> bindPhoneNumber(@Field("identifier") String identifier, @Field("phone_number") String phoneNumber);

}
