package payment.api;

import com.obmebex.ws.payment.data.v2_0.HuaweitvOrder;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Huawei TV支付接口
 */
public interface HuaweitvApi {

    /**
     * Create Huaweitv order.
     */
    @POST("v2.0/huaweitv/{user_id}/orders")
    @FormUrlEncoded
    Call<HuaweitvOrder> createOrder(
            @Path("user_id") String userId,
            @Field("product_id") String productId,
            @Field("app_id") String appId,
            @Field("module_id") String moduleId,
            @Field("channel") String channel,
            @Field("use_coin") String useCoin
    );
}
