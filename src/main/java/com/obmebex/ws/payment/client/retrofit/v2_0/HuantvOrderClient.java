/*
 * Requests a new order from the payment server with six string fields and passes either the
 * decoded order or an Exception for an HTTP error to a ResultCallback.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import com.obmebex.ws.payment.data.v2_0.HuantvOrder;

import app.payment.HuantvOrderApi;
import callback.ResultCallback;
import payment.api.HuantvApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HuantvOrderClient extends BaseRetrofitClient implements HuantvOrderApi {

    private HuantvApi api;

    public HuantvOrderClient() {
        // Each client object builds its own Retrofit instance in the base constructor, so the base
        // URL is read when this object is created.
        api = super.createService(HuantvApi.class);
    }

    @Override
    public void requestOrder(String version, String appId, String channel, String userId, String level, String source, ResultCallback<HuantvOrder> callback) {
        // The request runs in the background, and requestOrder returns before any result.
        api.createOrder(version, appId, channel, userId, level, source).enqueue(new Callback<HuantvOrder>() {
            @Override
            public void onFailure(Call<HuantvOrder> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<HuantvOrder> call, Response<HuantvOrder> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }
}
