/*
 * Creates WeChat app and native orders for the current user. Each method waits for
 * PluginBase.accountService to deliver the user, then enqueues a Retrofit order request with the
 * user's token and the current seconds. It passes a single result to the caller's ResultCallback.
 * Lookup failures and network failures are forwarded unchanged, while a non-2xx reply becomes an
 * Exception carrying only the HTTP reason text.
 */
package com.obmebex.ws.payment.client.retrofit.v3_0;

import api.WechatApi;
import callback.ResultCallback;
import com.obmebex.gdx.plugin.AccountService;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.util.TimeUtil;
import com.obmebex.ws.data.v3.UserInfoV3;
import com.obmebex.ws.data.v3.WechatAppOrderV3;
import com.obmebex.ws.data.v3.WechatNativeOrderV3;
import com.obmebex.ws.payment.client.retrofit.v2_0.BaseRetrofitClient;
import app.api.WechatOrderApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 微信生成订单的封装实现
 */
public class WechatClient extends BaseRetrofitClient implements WechatApi {

    /**
     * Retrofit proxy for the order endpoints, created once in the constructor and shared by both
     * methods.
     */
    private WechatOrderApi service;

    public WechatClient() {
        service = super.createService(WechatOrderApi.class);
    }

    /**
     * The order request is built only inside onUserInfo, so nothing is sent when the user lookup
     * fails. callback is forwarded to the server as a request argument, separate from
     * resultCallback, which receives the outcome.
     */
    @Override
    public void createAppOrder(final String appId, final String channelId, final String productId, final String experienceId, final String callback,
            final ResultCallback<WechatAppOrderV3> resultCallback) {
        PluginBase.accountService.getUserInfoAsync(new AccountService.UserInfoCallback() {
            @Override
            public void onUserInfo(UserInfoV3 userInfo) {
                // The timestamp is taken when the request is built, after the lookup completes,
                // not when createAppOrder was called.
                service.createWechatAppOrder(appId, channelId, productId, experienceId, callback, userInfo.getUserToken(), TimeUtil.currentSecondsString())
                        .enqueue(new Callback<WechatAppOrderV3>() {
                            @Override
                            public void onFailure(Call<WechatAppOrderV3> call, Throwable t) {
                                resultCallback.onFailure(t);
                            }

                            @Override
                            public void onResponse(Call<WechatAppOrderV3> call, Response<WechatAppOrderV3> response) {
                                // A 2xx reply with no body still reaches onSuccess, with null.
                                if (response.isSuccessful()) {
                                    resultCallback.onSuccess(response.body());
                                } else {
                                    // Only the HTTP reason phrase is kept; any error body the
                                    // server sent is discarded.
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
     * Same sequence as createAppOrder against the native-order endpoint, yielding a
     * WechatNativeOrderV3.
     */
    @Override
    public void createNativeOrder(final String appId, final String channelId, final String productId, final String experienceId, final String callback,
            final ResultCallback<WechatNativeOrderV3> resultCallback) {
        PluginBase.accountService.getUserInfoAsync(new AccountService.UserInfoCallback() {
            @Override
            public void onUserInfo(UserInfoV3 userInfo) {
                service.createWechatNativeOrder(appId, channelId, productId, experienceId, callback, userInfo.getUserToken(), TimeUtil.currentSecondsString())
                        .enqueue(new Callback<WechatNativeOrderV3>() {
                            @Override
                            public void onFailure(Call<WechatNativeOrderV3> call, Throwable t) {
                                resultCallback.onFailure(t);
                            }

                            @Override
                            public void onResponse(Call<WechatNativeOrderV3> call, Response<WechatNativeOrderV3> response) {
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
