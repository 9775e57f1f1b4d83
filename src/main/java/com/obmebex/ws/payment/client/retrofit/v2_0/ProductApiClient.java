/*
 * Wraps the asynchronous product queries of a ProductApi service behind the ResultCallback
 * interface of ClientProductApi. Each method enqueues one Retrofit call and maps its outcome the
 * same way. A transport error reaches onFailure as the original Throwable. A 2xx status passes the
 * decoded body to onSuccess, and any other status becomes an Exception carrying the HTTP reason
 * phrase. The only state is the service built once in the constructor and shared by all calls.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import com.obmebex.ws.auth.data.v2.ClientProduct;

import app.payment.ClientProductApi;
import callback.ResultCallback;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import payment.api.ProductApi;

public class ProductApiClient extends BaseRetrofitClient implements ClientProductApi {
    /**
     * Created once per client instance and reused by every fetch method.
     */
    private ProductApi productApi;

    public ProductApiClient() {
        productApi = createService(ProductApi.class);
    }

    @Override
    public void fetchProductIds(String userId, final ResultCallback<List<String>> callback) {
        // The result arrives later through the anonymous Callback, so callers must not expect it
        // before this method returns.
        productApi.listPurchasedProductsByUser(userId).enqueue(new Callback<List<String>>() {
            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                // isSuccessful covers codes 200–299; the body can still be null, for example on
                // 204, and is passed on unchanged.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    // For a 404, response.message() gives the reason phrase such as "Not Found",
                    // which becomes the Exception message.
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }

    @Override
    public void fetchClientProducts(String userId, String channelId, String moduleId, final ResultCallback<List<ClientProduct>> callback) {
        // All three identifiers are forwarded unchanged, in this order, to
        // listAvailableProductsByChannel.
        productApi.listAvailableProductsByChannel(userId, channelId, moduleId).enqueue(new Callback<List<ClientProduct>>() {
            @Override
            public void onFailure(Call<List<ClientProduct>> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<List<ClientProduct>> call, Response<List<ClientProduct>> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }

    @Override
    public void fetchClientProductsById(String userId, String productIds, final ResultCallback<List<ClientProduct>> callback) {
        // productIds arrives as one String and is forwarded without parsing, so the caller must
        // already have combined several ids in whatever form the service expects.
        productApi.listAvailableProducts(userId, productIds).enqueue(new Callback<List<ClientProduct>>() {
            @Override
            public void onFailure(Call<List<ClientProduct>> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<List<ClientProduct>> call, Response<List<ClientProduct>> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }

    @Override
    public void fetchProductNames(String userId, String prefix, final ResultCallback<List<String>> callback) {
        // The prefix is forwarded untouched to listPurchasedProducts together with the user id.
        productApi.listPurchasedProducts(userId, prefix).enqueue(new Callback<List<String>>() {
            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }

    /**
     * Overload taking only a module id; unlike the three-argument fetchClientProducts, it sends no
     * user or channel.
     */
    @Override
    public void fetchClientProducts(String moduleId, final ResultCallback<List<ClientProduct>> callback) {
        productApi.listProductsByModule(moduleId).enqueue(new Callback<List<ClientProduct>>() {
            @Override
            public void onFailure(Call<List<ClientProduct>> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<List<ClientProduct>> call, Response<List<ClientProduct>> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }
}
