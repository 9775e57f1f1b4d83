/*
 * Asks the payment server to create an order from six string fields. Either the decoded order or
 * an Exception goes to the supplied ResultCallback once the asynchronous HTTP call ends.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import com.obmebex.ws.payment.data.v2_0.MitvOrder;

import app.payment.MitvOrderApi;
import callback.ResultCallback;
import payment.api.MitvApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MitvOrderClient extends BaseRetrofitClient implements MitvOrderApi {

    private MitvApi api;

    public MitvOrderClient() {
        // The proxy is created once and reused; each requestOrder call makes a fresh Call, so
        // requests can overlap.
        api = super.createService(MitvApi.class);
    }

    @Override
    public void requestOrder(String version, String appId, String channel, String userId, String level, String source, ResultCallback<MitvOrder> callback) {
        api.createOrder(version, appId, channel, userId, level, source).enqueue(new Callback<MitvOrder>() {
            @Override
            public void onFailure(Call<MitvOrder> call, Throwable t) {
                // The Throwable is forwarded unchanged, keeping the original I/O or decoding
                // error.
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<MitvOrder> call, Response<MitvOrder> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }
}
