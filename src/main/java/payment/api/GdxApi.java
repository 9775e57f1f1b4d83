package payment.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * GDX接口
 */
public interface GdxApi {

    /**
     * 验证订单
     */
    @POST("v2.0/gdx/verify")
    @FormUrlEncoded
    Call<String> verifyTransaction(
            @Field("transaction") String transaction
    );
}
