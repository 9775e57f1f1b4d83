/*
 * Fetches a version string from a VersionApi service and returns it through ResultCallback,
 * failing with the raw Throwable or the HTTP reason phrase.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import app.payment.ConfigApi;
import callback.ResultCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import payment.api.VersionApi;

public class VersionClient extends BaseRetrofitClient implements ConfigApi {

    @Override
    public void fetchConfig(final ResultCallback<String> callback) {
        // No field caches the service, so createService is called again on every fetchConfig
        // request.
        createService(VersionApi.class).getVersion().enqueue(new Callback<String>() {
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
