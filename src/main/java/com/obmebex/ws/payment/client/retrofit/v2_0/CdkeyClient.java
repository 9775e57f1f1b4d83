/*
 * Wraps two asynchronous calls on the CdkeyApi proxy built in the constructor, each reporting
 * through a ResultCallback. checkStatus sends a version and returns a decoded StringResponse, and
 * queryCdkeys sends a user id and version and returns a list decoded by Gson.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import com.obmebex.lib.gdx.core.data.web.StringResponse;
import com.obmebex.ws.payment.data.v2_0.CdkeyInfo;

import java.util.List;

import callback.ResultCallback;
import payment.api.CdkeyApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The interface implemented is app.payment.CdkeyApi, written in full because the imported CdkeyApi
 * is the Retrofit service type from payment.api.
 */
public class CdkeyClient extends BaseRetrofitClient implements app.payment.CdkeyApi {

    private CdkeyApi api;

    public CdkeyClient() {
        api = super.createService(CdkeyApi.class);
    }

    @Override
    public void checkStatus(String version, ResultCallback<StringResponse> callback) {
        api.verifyCdkey(version).enqueue(new Callback<StringResponse>() {
            @Override
            public void onFailure(Call<StringResponse> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<StringResponse> call, Response<StringResponse> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    // A non-2xx reply becomes an Exception carrying only the reason phrase, for
                    // example "Not Found" for a 404; the status code and error body are dropped.
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }

    @Override
    public void queryCdkeys(String userId, String version, ResultCallback<List<CdkeyInfo>> callback) {
        api.listCdkeys(userId, version).enqueue(new Callback<List<CdkeyInfo>>() {
            @Override
            public void onFailure(Call<List<CdkeyInfo>> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<List<CdkeyInfo>> call, Response<List<CdkeyInfo>> response) {
                if (response.isSuccessful()) {
                    // An empty JSON array arrives as an empty list, while a 204 reply arrives as
                    // null.
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }
}
