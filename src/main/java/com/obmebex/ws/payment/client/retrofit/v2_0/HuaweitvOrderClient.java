/*
 * Requests an order from the payment server. createOrder on the Retrofit proxy receives the six
 * string arguments unchanged, and the decoded order or an Exception reaches the ResultCallback
 * when the call completes.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import com.obmebex.ws.payment.data.v2_0.HuaweitvOrder;

import app.payment.HuaweitvOrderApi;
import callback.ResultCallback;
import payment.api.HuaweitvApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HuaweitvOrderClient extends BaseRetrofitClient implements HuaweitvOrderApi {

    private HuaweitvApi api;

    public HuaweitvOrderClient() {
        api = super.createService(HuaweitvApi.class);
    }

    @Override
    public void requestOrder(String version, String appId, String channel, String userId, String level, String source, ResultCallback<HuaweitvOrder> callback) {
        // enqueue does not block, and exactly one callback method below runs per request.
        api.createOrder(version, appId, channel, userId, level, source).enqueue(new Callback<HuaweitvOrder>() {
            @Override
            public void onFailure(Call<HuaweitvOrder> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<HuaweitvOrder> call, Response<HuaweitvOrder> response) {
                if (response.isSuccessful()) {
                    // response.body() is the Gson-decoded order; it is null when the server
                    // replies 204 or 205.
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }
}
