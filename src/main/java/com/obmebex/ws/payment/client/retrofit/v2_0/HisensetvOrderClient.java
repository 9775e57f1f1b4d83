/*
 * Sends an order request to the payment server and reports the result asynchronously. The service
 * proxy built in the constructor turns createOrder into an HTTP call, and the anonymous Callback
 * converts Retrofit's two outcomes into ResultCallback success or failure.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import com.obmebex.ws.payment.data.v2_0.HisensetvOrder;

import app.payment.HisensetvOrderApi;
import callback.ResultCallback;
import payment.api.HisensetvApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HisensetvOrderClient extends BaseRetrofitClient implements HisensetvOrderApi {

    private HisensetvApi api;

    public HisensetvOrderClient() {
        api = super.createService(HisensetvApi.class);
    }

    @Override
    public void requestOrder(String version, String appId, String channel, String userId, String level, String source, ResultCallback<HisensetvOrder> callback) {
        // The callback is only used when the call completes, so a null callback fails then, on the
        // callback thread, rather than here.
        api.createOrder(version, appId, channel, userId, level, source).enqueue(new Callback<HisensetvOrder>() {
            @Override
            public void onFailure(Call<HisensetvOrder> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<HisensetvOrder> call, Response<HisensetvOrder> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }
}
