/*
 * Submits a transaction record to the payment server. submitRequest forwards amount, result code,
 * transaction id, user id and order id to addTransaction, and returns the server's text reply
 * through a ResultCallback.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import app.payment.SubmitRequestApi;
import callback.ResultCallback;
import payment.api.CoinApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordClient extends BaseRetrofitClient implements SubmitRequestApi {

    private CoinApi api;

    public RecordClient() {
        api = super.createService(CoinApi.class);
    }

    @Override
    public void submitRequest(int amount, int resultCode, String transactionId, String userId,
                              String orderId, ResultCallback<String> callback) {
        // amount and resultCode are ints and are sent as given, with no range check here; the
        // remaining strings are passed in the same order as the service method's parameters.
        api.addTransaction(amount, resultCode, transactionId, userId, orderId).enqueue(new Callback<String>() {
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
