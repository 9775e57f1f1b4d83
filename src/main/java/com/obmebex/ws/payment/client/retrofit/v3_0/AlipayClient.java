/*
 * Creates Alipay orders on the server for the current user. Each public method first asks
 * PluginBase.accountService for the user asynchronously. It then sends a Retrofit request carrying
 * that user's token and the current time in seconds. Finally it reports one outcome to the
 * caller's ResultCallback: the parsed order, the account lookup's error, the network error, or an
 * error built from the HTTP status text. Both order methods share the one service proxy built in
 * the constructor.
 */
package com.obmebex.ws.payment.client.retrofit.v3_0;

import api.AlipayApi;
import callback.ResultCallback;
import com.obmebex.gdx.plugin.AccountService;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.util.TimeUtil;
import com.obmebex.ws.data.v3.AlipayNativeOrderV3;
import com.obmebex.ws.data.v3.AlipayOrderV3;
import com.obmebex.ws.data.v3.UserInfoV3;
import com.obmebex.ws.payment.client.retrofit.v2_0.BaseRetrofitClient;
import app.api.AlipayOrderApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 支付宝封装实现
 */
public class AlipayClient extends BaseRetrofitClient implements AlipayApi {

    /**
     * Retrofit proxy for the order endpoints; it is set once in the constructor and used by both
     * order methods.
     */
    private AlipayOrderApi service;

    public AlipayClient() {
        service = super.createService(AlipayOrderApi.class);
    }

    /**
     * Two asynchronous steps run in sequence, so the request is sent only after the user has been
     * delivered. A failed lookup skips the request and passes its error straight to
     * resultCallback, while callback is only forwarded to the server as a request argument.
     */
    @Override
    public void createOrder(final String appId, final String channelId, final String productId, final String experienceId, final String callback,
            final ResultCallback<AlipayOrderV3> resultCallback) {
        PluginBase.accountService.getUserInfoAsync(new AccountService.UserInfoCallback() {
            @Override
            public void onUserInfo(UserInfoV3 user) {
                service.createAlipayOrder(appId, channelId, productId, experienceId, callback, user.getUserToken(), TimeUtil.currentSecondsString()).enqueue(new Callback<AlipayOrderV3>() {
                    @Override
                    public void onFailure(Call<AlipayOrderV3> call, Throwable t) {
                        resultCallback.onFailure(t);
                    }

                    @Override
                    public void onResponse(Call<AlipayOrderV3> call, Response<AlipayOrderV3> response) {
                        // isSuccessful covers HTTP 2xx; body() can still be null, and a null body
                        // is passed on unchanged.
                        if (response.isSuccessful()) {
                            resultCallback.onSuccess(response.body());
                        } else {
                            // The failure carries response.message(), the HTTP reason text, not
                            // the server's error body as OssClient and UserClient read it.
                            resultCallback.onFailure(new Exception(response.message()));
                        }
                    }
                });
            }

            @Override
            public void onFailure(Throwable t) {
                resultCallback.onFailure(t);
            }
        });

    }

    /**
     * Same flow as createOrder, but it calls the native-order endpoint and yields an
     * AlipayNativeOrderV3.
     */
    @Override
    public void createNativeOrder(final String appId, final String channelId, final String productId, final String experienceId, final String callback,
            final ResultCallback<AlipayNativeOrderV3> resultCallback) {
        PluginBase.accountService.getUserInfoAsync(new AccountService.UserInfoCallback() {
            @Override
            public void onUserInfo(UserInfoV3 userInfo) {
                service.createAlipayNativeOrder(appId, channelId, productId, experienceId, callback, userInfo.getUserToken(), TimeUtil.currentSecondsString())
                        .enqueue(new Callback<AlipayNativeOrderV3>() {
                            @Override
                            public void onFailure(Call<AlipayNativeOrderV3> call, Throwable t) {
                                resultCallback.onFailure(t);
                            }

                            @Override
                            public void onResponse(Call<AlipayNativeOrderV3> call, Response<AlipayNativeOrderV3> response) {
                                if (response.isSuccessful()) {
                                    resultCallback.onSuccess(response.body());
                                } else {
                                    resultCallback.onFailure(new Exception(response.message()));
                                }
                            }
                        });
            }

            @Override
            public void onFailure(Throwable t) {
                resultCallback.onFailure(t);
            }
        });
    }
}
