/*
 * Wraps three calls of a WechatPaymentApi service, createQrCodeOrder, createOrder and
 * confirmOrder, behind WechatOrderApi callbacks. Each enqueues one Retrofit call and maps it
 * identically: transport errors pass through, 2xx delivers the body, and other statuses fail with
 * the reason phrase. The service is created once in the constructor and shared by all three
 * methods.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import com.obmebex.ws.auth.data.v2.WechatOrder;

import callback.ResultCallback;
import app.payment.WechatOrderApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import payment.api.WechatPaymentApi;

public class WechatOrderClient extends BaseRetrofitClient implements WechatOrderApi {
    private WechatPaymentApi wechatApi;

    public WechatOrderClient() {
        wechatApi = createService(WechatPaymentApi.class);
    }

    @Override
    public void requestPrepay(String paymentId, String channel, String userId, String state, String goodsId, String code, final ResultCallback<String> callback) {
        // The String body is passed on as received, with no check for emptiness or content.
        wechatApi.createQrCodeOrder(paymentId, channel, userId, state, goodsId, code).enqueue(new Callback<String>() {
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
    public void requestOrder(
            String paymentId, String provider, String userId, String sessionCode, String wxCode,
            String state, String productId, final ResultCallback<WechatOrder> callback) {
        // Forwards all seven strings positionally to createOrder; on 2xx the WechatOrder body may
        // be null and is passed on as is.
        wechatApi.createOrder(paymentId, provider, userId, sessionCode, wxCode, state, productId).enqueue(new Callback<WechatOrder>() {
            @Override
            public void onFailure(Call<WechatOrder> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<WechatOrder> call, Response<WechatOrder> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }

    @Override
    public void requestNonce(String orderId, String productId, Object formData, final ResultCallback<String> callback) {
        // formData is declared Object but is cast to javax.ws.rs.core.Request before the call. Any
        // other non-null type throws ClassCastException here, on the caller's thread, before
        // anything is enqueued, while null passes the cast.
        wechatApi.confirmOrder(orderId, productId, (javax.ws.rs.core.Request) formData).enqueue(new Callback<String>() {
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
