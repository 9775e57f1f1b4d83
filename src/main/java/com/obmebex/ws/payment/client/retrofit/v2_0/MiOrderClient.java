/*
 * Creates an order through the payment server and returns the decoded order through a
 * ResultCallback. The request carries five fields (version, app id, channel, user id and level)
 * and has no source parameter.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import com.obmebex.ws.payment.data.v2_0.MiOrder;

import app.payment.MiOrderApi;
import callback.ResultCallback;
import payment.api.MiApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MiOrderClient extends BaseRetrofitClient implements MiOrderApi {

    private MiApi api;

    public MiOrderClient() {
        api = super.createService(MiApi.class);
    }

    @Override
    public void requestOrder(String version, String appId, String channel, String userId, String level, ResultCallback<MiOrder> callback) {
        // This call runs asynchronously, so requestOrder returns at once.
        api.createOrder(version, appId, channel, userId, level).enqueue(new Callback<MiOrder>() {
            @Override
            public void onFailure(Call<MiOrder> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<MiOrder> call, Response<MiOrder> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    // Any status outside 200 to 299 becomes an Exception whose message is the HTTP
                    // reason phrase.
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }
}
