/*
 * Requests an order from the payment server and hands the result to a ResultCallback. The
 * constructor creates the service proxy, and requestOrder forwards its six arguments in order to
 * createOrder and adapts Retrofit's Callback to ResultCallback.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import com.obmebex.ws.payment.data.v2_0.MisoundOrder;

import app.payment.MisoundOrderApi;
import callback.ResultCallback;
import payment.api.MisoundApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MisoundOrderClient extends BaseRetrofitClient implements MisoundOrderApi {

    private MisoundApi api;

    public MisoundOrderClient() {
        api = super.createService(MisoundApi.class);
    }

    @Override
    public void requestOrder(String version, String appId, String channel, String userId, String level, String source, ResultCallback<MisoundOrder> callback) {
        api.createOrder(version, appId, channel, userId, level, source).enqueue(new Callback<MisoundOrder>() {
            @Override
            public void onFailure(Call<MisoundOrder> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<MisoundOrder> call, Response<MisoundOrder> response) {
                if (response.isSuccessful()) {
                    // Success depends only on the HTTP status, not on the body, so an error
                    // reported inside a 2xx body still reaches onSuccess.
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }
}
