package payment.api;

import com.obmebex.ws.payment.data.v2_0.MiOrder;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 小米支付接口
 */
public interface MiApi {

    /**
     * 创建小米支付订单
     */
    @POST("v2.0/mi/{user_id}/orders")
    @FormUrlEncoded
    Call<MiOrder> createOrder(
            @Path("user_id") String userId,
            @Field("product_id") String productId,
            @Field("app_id") String appId,
            @Field("module_id") String moduleId,
            @Field("channel") String channel
    );

}
