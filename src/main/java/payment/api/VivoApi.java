package payment.api;

import com.obmebex.ws.payment.data.v2_0.VivoOrder;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.Request;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Vivo支付接口
 */
public interface VivoApi {

    /**
     * Create Vivo order.
     */
    @POST("v2.0/vivo/{user_id}/orders")
    @FormUrlEncoded
    Call<VivoOrder> createOrder(
            @Path("user_id") String userId,
            @Field("product_id") String productId,
            @Field("app_id") String appId,
            @Field("module_id") String moduleId,
            @Field("channel") String channel,
            @Field("use_coin") String useCoin
    );

    /**
     * Notify Vivo payment order.
     */
    @POST("v2.0/vivo/{user-id}/orders/{order-id}")
    @FormUrlEncoded
    Call<String> notifyOrder(
            @Path("user-id") String userId,
            @Path("order-id") String orderId,
            @Context Request content
    );
}
