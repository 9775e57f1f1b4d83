package payment.api;

import com.obmebex.ws.auth.data.v2.ClientProduct;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Product related api
 */
public interface ProductApi {
    /**
     * List available products for specific user.
     */
    @GET("v2.0/products/available/{uid}/{app-id}")
    Call<List<ClientProduct>> listAvailableProducts(
            @Path("uid") String uid,
            @Path("app-id") String appId
    );

    /**
     * List available products for specific user and channel.
     */
    @GET("v2.0/products/available/{uid}/{app-id}/{channel}")
    Call<List<ClientProduct>> listAvailableProductsByChannel(
            @Path("uid") String uid,
            @Path("app-id") String appId,
            @Path("channel") String channel
    );

    /**
     * Get available product list by specific module id.
     */
    @GET("v2.0/products/{module_id}")
    Call<List<ClientProduct>> listProductsByModule(
            @Path("module_id") String moduleId
    );

    /**
     * List purchased products for specific user.
     */
    @GET("v2.0/products/purchase/{uid}/{app-id}")
    Call<List<String>> listPurchasedProducts(
            @Path("uid") String uid,
            @Path("app-id") String appId
    );

    /**
     * List purchased products for specific user with all appIds.
     */
    @GET("v2.0/products/purchase/{uid}")
    Call<List<String>> listPurchasedProductsByUser(
            @Path("uid") String uid
    );
}
