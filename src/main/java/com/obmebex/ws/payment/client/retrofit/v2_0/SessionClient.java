/*
 * Fetches identifier data from the payment server through one proxy. fetchData sends a version to
 * getPhoneNumber, and fetchAll calls newIdentifier with no arguments; both decode a StringResponse
 * and report through a ResultCallback. fetchValue sends no request.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import com.obmebex.lib.gdx.core.data.web.StringResponse;

import app.payment.DataFetchApi;
import callback.ResultCallback;
import payment.api.IdentifierApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SessionClient extends BaseRetrofitClient implements DataFetchApi {

    private IdentifierApi api;

    public SessionClient() {
        api = super.createService(IdentifierApi.class);
    }

    @Override
    public void fetchData(String version, ResultCallback<StringResponse> callback) {
        // The version string is the only request parameter, and the decoded StringResponse is
        // handed over without inspection.
        api.getPhoneNumber(version).enqueue(new Callback<StringResponse>() {
            @Override
            public void onFailure(Call<StringResponse> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<StringResponse> call, Response<StringResponse> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }

    @Override
    public void fetchValue(String deviceId, String phoneNumber, ResultCallback<String> callback) {
        // Intentionally does nothing; the callback is never invoked.
    }

    @Override
    public void fetchAll(ResultCallback<StringResponse> callback) {
        // No arguments are needed, so this call can be made before any version or user id is
        // known.
        api.newIdentifier().enqueue(new Callback<StringResponse>() {
            @Override
            public void onFailure(Call<StringResponse> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<StringResponse> call, Response<StringResponse> response) {
                if (response.isSuccessful()) {
                    // Retrofit invokes exactly one of onResponse or onFailure, so the callback
                    // runs exactly once per fetchAll.
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }
}
