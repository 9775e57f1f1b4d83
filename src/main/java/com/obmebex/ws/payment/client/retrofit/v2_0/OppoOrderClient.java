/*
 * Requests an order from the payment server. Six string fields go through the Retrofit proxy made
 * in the constructor, and the asynchronous outcome is adapted into a single ResultCallback success
 * or failure.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import com.obmebex.ws.payment.data.v2_0.OppoOrder;

import app.payment.OppoOrderApi;
import callback.ResultCallback;
import payment.api.OppoApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OppoOrderClient extends BaseRetrofitClient implements OppoOrderApi {

    private OppoApi api;

    public OppoOrderClient() {
        api = super.createService(OppoApi.class);
    }

    @Override
    public void requestOrder(String version, String appId, String channel, String userId, String level, String source, ResultCallback<OppoOrder> callback) {
        api.createOrder(version, appId, channel, userId, level, source).enqueue(new Callback<OppoOrder>() {
            @Override
            public void onFailure(Call<OppoOrder> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<OppoOrder> call, Response<OppoOrder> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    // new Exception(response.message()) keeps just the reason phrase; for example,
                    // a 503 reply fails with a message such as "Service Unavailable" and no status
                    // code.
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }
}
