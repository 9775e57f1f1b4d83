package payment.api;

import com.obmebex.ws.payment.data.v2_0.MitvOrder;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.Request;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 小米电视支付接口
 */
public interface MitvApi {

    /**
     * 创建小米电视支付订单
     */
    @POST("v2.0/mitv/{user_id}/orders")
    @FormUrlEncoded
    Call<MitvOrder> createOrder(
            @Path("user_id") String userId,
            @Field("product_id") String productId,
            @Field("app_id") String appId,
            @Field("module_id") String moduleId,
            @Field("channel") String channel,
            @Field("use_coin") String useCoin
    );

    /**
     * Notify Mitv payment order.
     */
    @POST("v2.0/mitv/orders")
    @FormUrlEncoded
    Call<String> notifyOrder(
            @Context Request content
    );
}
