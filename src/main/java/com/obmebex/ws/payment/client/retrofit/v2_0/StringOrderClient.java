/*
 * Sends order requests to the payment server and returns the server's replies as raw strings, both
 * through one proxy and a ResultCallback. requestOrder creates an order from six fields.
 * requestSignedOrder sends those fields to notifyOrder plus order id, signature, sign type,
 * charset, pay id, subject, amounts, seller id and product code.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import app.payment.StringOrderApi;
import callback.ResultCallback;
import payment.api.AlipayApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StringOrderClient extends BaseRetrofitClient implements StringOrderApi {

    private AlipayApi alipayApi;

    public StringOrderClient() {
        alipayApi = super.createService(AlipayApi.class);
    }

    @Override
    public void requestOrder(String version, String appId, String channel, String userId, String level, String source, ResultCallback<String> callback) {
        // Unlike the typed order clients, this body is not decoded by Gson; the scalars converter
        // returns it as text for the caller to parse.
        alipayApi.createOrder(version, appId, channel, userId, level, source).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }

    @Override
    public void requestSignedOrder(String version, String appId, String channel, String userId, String level, String source, String orderId, String signature, String signType, String charset, String payId, String subject, String amount, String totalAmount, String sellerId, String productCode, ResultCallback<String> callback) {
        // Sixteen strings are passed by position, so reordering any two would still compile yet
        // send wrong values; keep this list aligned with notifyOrder.
        alipayApi.notifyOrder(version, appId, channel, userId, level, source, orderId, signature, signType, charset, payId, subject, amount, totalAmount, sellerId, productCode).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }
}
