package payment.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 金币接口
 */
public interface CoinApi {

    /**
     * 用户金币交易
     */
    @POST("v2.0/coins/{user_id}/transaction")
    @FormUrlEncoded
    Call<String> addTransaction(
            @Path("user_id") int userId,
            @Field("value") int value,
            @Field("module_id") String moduleId,
            @Field("source_type") String sourceType,
            @Field("source_name") String sourceName
    );
}
