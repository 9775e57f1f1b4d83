/*
 * Creates an order through the payment server. Six string parameters go to the service's
 * createOrder, and the decoded order or an error is passed to the ResultCallback once the
 * asynchronous call finishes.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import com.obmebex.ws.payment.data.v2_0.DangbeitvOrder;

import app.payment.DangbeitvOrderApi;
import callback.ResultCallback;
import payment.api.DangbeitvApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DangbeitvOrderClient extends BaseRetrofitClient implements DangbeitvOrderApi {

    private DangbeitvApi api;

    public DangbeitvOrderClient() {
        // super.createService works here because the base constructor has already built the
        // Retrofit instance before this body runs.
        api = super.createService(DangbeitvApi.class);
    }

    @Override
    public void requestOrder(String version, String appId, String channel, String userId, String level, String source, ResultCallback<DangbeitvOrder> callback) {
        api.createOrder(version, appId, channel, userId, level, source).enqueue(new Callback<DangbeitvOrder>() {
            @Override
            public void onFailure(Call<DangbeitvOrder> call, Throwable t) {
                // onFailure covers I/O errors and body decoding failures; the Throwable is passed
                // through unchanged.
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<DangbeitvOrder> call, Response<DangbeitvOrder> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }
}
