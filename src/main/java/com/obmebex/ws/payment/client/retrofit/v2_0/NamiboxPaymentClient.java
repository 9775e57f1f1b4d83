/*
 * Wraps four asynchronous calls on one payment service proxy, each reporting through a
 * ResultCallback. fetchAuthToken forwards a code to listProducts, and requestOrder sends six order
 * fields to createOrder and returns a decoded order. requestSign sends those fields plus sign,
 * sign type and amount to notifyOrder, and requestQuery sends version, app id, channel and user id
 * to changeUser. The three String results come back as raw text from the scalars converter.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import com.obmebex.ws.auth.data.v2.NamiboxOrder;

import app.payment.NamiboxOrderApi;
import callback.ResultCallback;
import payment.api.NamiboxApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NamiboxPaymentClient extends BaseRetrofitClient implements NamiboxOrderApi {

    private NamiboxApi api;

    public NamiboxPaymentClient() {
        api = super.createService(NamiboxApi.class);
    }

    @Override
    public void fetchAuthToken(String code, ResultCallback<String> callback) {
        // The code value is the only argument and is sent unchanged; the reply body is delivered
        // as a String.
        api.listProducts(code).enqueue(new Callback<String>() {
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
    public void requestOrder(String version, String appId, String channel, String userId, String level, String source, ResultCallback<NamiboxOrder> callback) {
        // Order fields are passed by position, and swapping two String arguments would still
        // compile, so keep the order matching createOrder's parameters.
        api.createOrder(version, appId, channel, userId, level, source).enqueue(new Callback<NamiboxOrder>() {
            @Override
            public void onFailure(Call<NamiboxOrder> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<NamiboxOrder> call, Response<NamiboxOrder> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }

    @Override
    public void requestSign(String version, String appId, String channel, String userId, String level, String source, String sign, String signType, String amount, ResultCallback<String> callback) {
        // The amount travels as a String and is not checked here; the server's reply text is
        // returned as is.
        api.notifyOrder(version, appId, channel, userId, level, source, sign, signType, amount).enqueue(new Callback<String>() {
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
    public void requestQuery(String version, String appId, String channel, String userId, ResultCallback<String> callback) {
        // Only four fields are sent; level and source are not part of this request.
        api.changeUser(version, appId, channel, userId).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A 2xx reply with a body is delivered as text, while an empty 204 reply delivers
                // null.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }
}
