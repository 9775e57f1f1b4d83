/*
 * Sends two kinds of order request to the payment server through one proxy, both reporting through
 * a ResultCallback. The order method sends six order fields plus an order id and returns a decoded
 * order. The signed-string method sends the same fields plus signature, sign type, product name
 * and description, and returns the reply as a plain String. Nothing in this class requires calling
 * them in any order.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import com.obmebex.ws.auth.data.v2.HuaweiOrder;

import app.payment.HuaweiOrderApi;
import callback.ResultCallback;
import payment.api.HuaweiApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HuaweiOrderClient extends BaseRetrofitClient implements HuaweiOrderApi {

    private HuaweiApi api;

    public HuaweiOrderClient() {
        api = super.createService(HuaweiApi.class);
    }

    @Override
    public void requestHuaweiOrder(String version, String appId, String channel, String userId, String level, String source, String orderId, ResultCallback<HuaweiOrder> callback) {
        api.createOrder(version, appId, channel, userId, level, source, orderId).enqueue(new Callback<HuaweiOrder>() {
            @Override
            public void onFailure(Call<HuaweiOrder> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<HuaweiOrder> call, Response<HuaweiOrder> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }

    @Override
    public void requestHuaweiSignedString(String version, String appId, String channel, String userId, String level, String source, String orderId, String sign, String signType, String productName, String productDesc, ResultCallback<String> callback) {
        // The String reply is returned raw by the scalars converter rather than parsed as JSON,
        // because that factory is registered before Gson.
        api.notifyOrder(version, appId, channel, userId, level, source, orderId, sign, signType, productName, productDesc).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    // Failure messages carry only the HTTP reason phrase, so a caller cannot tell
                    // a 400 from a 500 by status code.
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }
}
