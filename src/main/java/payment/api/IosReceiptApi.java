package payment.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * IOS支付接口
 */
public interface IosReceiptApi {

    /**
     * 验证订单
     */
    @POST("v2.0/ios/{user-id}/receipts")
    @FormUrlEncoded
    Call<String> verifyReceipt(
            @Path("user-id") String uid,
            @Field("transaction") String transaction
    );
}
