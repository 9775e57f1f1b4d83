/*
 * Sends a token to verifyTransaction on the payment server and returns, through a ResultCallback,
 * either the server's text reply or an Exception carrying the HTTP reason phrase.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import app.payment.TokenApi;
import callback.ResultCallback;
import payment.api.GdxApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TokenClient extends BaseRetrofitClient implements TokenApi {

    private GdxApi api;

    public TokenClient() {
        api = super.createService(GdxApi.class);
    }

    @Override
    public void fetchToken(String token, ResultCallback<String> callback) {
        // Non-2xx replies and transport errors both end in onFailure, so a caller can tell them
        // apart only by the Throwable's type.
        api.verifyTransaction(token).enqueue(new Callback<String>() {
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
