package payment.api;

import com.obmebex.ws.payment.data.v2_0.OppoOrder;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.Request;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * OPPO支付接口
 */
public interface OppoApi {

    /**
     * Create Oppo order.
     */
    @POST("v2.0/oppo/{user_id}/orders")
    @FormUrlEncoded
    Call<OppoOrder> createOrder(
            @Path("user_id") String userId,
            @Field("product_id") String productId,
            @Field("app_id") String appId,
            @Field("module_id") String moduleId,
            @Field("channel") String channel,
            @Field("use_coin") String useCoin
    );

    /**
     * Notify Oppo payment order.
     */
    @POST("v2.0/oppo/{user-id}/orders/{order-id}")
    @FormUrlEncoded
    Call<String> notifyOrder(
            @Path("user-id") String userId,
            @Path("order-id") String orderId,
            @Context Request content
    );
}
