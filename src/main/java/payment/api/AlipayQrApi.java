package payment.api;

import com.obmebex.ws.payment.data.v2_0.AlipayQROrder;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 支付宝二维码支付接口
 */
public interface AlipayQrApi {

    /**
     * Create alipay trade order.
     */
    @POST("v2.0/alipay_qr/{uid}/orders")
    @FormUrlEncoded
    Call<AlipayQROrder> createOrder(
            @Path("uid") String uid,
            @Field("product_id") String productId,
            @Field("app_id") String appId,
            @Field("module_id") String moduleId,
            @Field("channel") String channel,
            @Field("use_coin") String useCoin
    );
}
