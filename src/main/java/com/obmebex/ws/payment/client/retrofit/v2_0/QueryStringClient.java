/*
 * Implements an account-info lookup by sending a version and application string to verifyReceipt
 * on the payment server. The reply comes back as plain text through a ResultCallback.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import app.payment.AccountInfoApi;
import callback.ResultCallback;
import payment.api.IosReceiptApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QueryStringClient extends BaseRetrofitClient implements AccountInfoApi {

    /**
     * This proxy is created once in the constructor and reused for every fetchInfo call.
     */
    private IosReceiptApi iosReceiptApi;

    public QueryStringClient() {
        iosReceiptApi = super.createService(IosReceiptApi.class);
    }

    @Override
    public void fetchInfo(String version, String application, ResultCallback<String> callback) {
        // The reply type is String, so the scalars converter hands back the raw body without JSON
        // parsing.
        iosReceiptApi.verifyReceipt(version, application).enqueue(new Callback<String>() {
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
