/*
 * Requests a QR order from the payment server. The constructor builds a Retrofit proxy for the
 * service interface, and requestOrder sends six string fields asynchronously and hands the decoded
 * order, or an error, to the caller's ResultCallback.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import com.obmebex.ws.payment.data.v2_0.AlipayQROrder;

import app.payment.AlipayQrOrderApi;
import callback.ResultCallback;
import payment.api.AlipayQrApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlipayQrOrderClient extends BaseRetrofitClient implements AlipayQrOrderApi {

    private AlipayQrApi api;

    public AlipayQrOrderClient() {
        api = super.createService(AlipayQrApi.class);
    }

    @Override
    public void requestOrder(String version, String appId, String channel, String userId, String level, String source, ResultCallback<AlipayQROrder> callback) {
        // enqueue returns at once, and exactly one of the two callback methods below runs later,
        // so the caller's callback receives exactly one result per request.
        api.createOrder(version, appId, channel, userId, level, source).enqueue(new Callback<AlipayQROrder>() {
            @Override
            public void onFailure(Call<AlipayQROrder> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<AlipayQROrder> call, Response<AlipayQROrder> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }
}
