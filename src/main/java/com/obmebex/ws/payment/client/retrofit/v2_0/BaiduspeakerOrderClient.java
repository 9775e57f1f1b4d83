/*
 * Asks the payment server for a new order and delivers the decoded order to a ResultCallback. The
 * proxy is built once in the constructor from the base class's Retrofit instance and reused for
 * every request.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import com.obmebex.ws.payment.data.v2_0.BaiduspeakerOrder;

import app.payment.BaiduspeakerOrderApi;
import callback.ResultCallback;
import payment.api.BaiduspeakerApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaiduspeakerOrderClient extends BaseRetrofitClient implements BaiduspeakerOrderApi {

    private BaiduspeakerApi api;

    public BaiduspeakerOrderClient() {
        api = super.createService(BaiduspeakerApi.class);
    }

    @Override
    public void requestOrder(String version, String appId, String channel, String userId, String level, String source, ResultCallback<BaiduspeakerOrder> callback) {
        api.createOrder(version, appId, channel, userId, level, source).enqueue(new Callback<BaiduspeakerOrder>() {
            @Override
            public void onFailure(Call<BaiduspeakerOrder> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<BaiduspeakerOrder> call, Response<BaiduspeakerOrder> response) {
                // isSuccessful is true only for HTTP status 200 to 299; a 204 or 205 reply reaches
                // onSuccess with a null body, so callers must allow null.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }
}
