/*
 * Obtains OSS upload tokens and download URLs for the current user. Each call first resolves the
 * user through PluginBase.accountService, then sends a Retrofit request with the user token and
 * current seconds, and delivers one result to the caller's ResultCallback. On a non-2xx reply the
 * failure message is the text of the server's error body rather than the HTTP reason phrase. The
 * Retrofit proxy is built once in the constructor and is also exposed for direct calls.
 */
package com.obmebex.ws.payment.client.retrofit.v3_0;

import api.OssApi;
import callback.ResultCallback;
import com.obmebex.gdx.plugin.AccountService;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.util.TimeUtil;
import com.obmebex.ws.data.v3.OssToken;
import com.obmebex.ws.data.v3.OssUrl;
import com.obmebex.ws.data.v3.UserInfoV3;
import com.obmebex.ws.payment.client.retrofit.v2_0.BaseRetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OssClient extends BaseRetrofitClient implements OssApi {

    private app.api.OssApi service;

    public OssClient() {
        service = super.createService(app.api.OssApi.class);
    }

    /**
     * Exposes the same proxy the wrapper methods use, so a caller using it directly must supply
     * the token and timestamp arguments itself.
     */
    public app.api.OssApi getService() {
        return service;
    }

    @Override
    public void syncOssToken(final String scope, final String bucket, final ResultCallback<OssToken> resultCallback) {
        PluginBase.accountService.getUserInfoAsync(new AccountService.UserInfoCallback() {
            @Override
            public void onUserInfo(UserInfoV3 user) {
                // The token and timestamp are taken at request time inside the callback, so they
                // belong to the user just delivered and to the moment of sending.
                service.syncOssToken(scope, bucket, user.getUserToken(), TimeUtil.currentSecondsString()).enqueue(new Callback<OssToken>() {
                    @Override
                    public void onFailure(Call<OssToken> call, Throwable t) {
                        resultCallback.onFailure(t);
                    }

                    @Override
                    public void onResponse(Call<OssToken> call, Response<OssToken> response) {
                        if (response.isSuccessful()) {
                            resultCallback.onSuccess(response.body());
                        } else {
                            // message stays null if reading the error body throws; the caller then
                            // receives an Exception whose getMessage() is null.
                            String message = null;
                            try {
                                message = response.errorBody().string();
                            } catch (Throwable ignore) {/* OK can't do anything about it */}
                            resultCallback.onFailure(new Exception(message));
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
     * Same flow as syncOssToken, addressing one object by scope, bucket and objectKey and yielding
     * an OssUrl.
     */
    @Override
    public void getOssDownloadUrl(final String scope, final String bucket, final String objectKey,
            final ResultCallback<OssUrl> resultCallback) {
        PluginBase.accountService.getUserInfoAsync(new AccountService.UserInfoCallback() {
            @Override
            public void onUserInfo(UserInfoV3 user) {
                // Note the argument order: objectKey comes after the token and timestamp here,
                // while scope and bucket precede them.
                service.getOssDownloadUrl(scope, bucket, user.getUserToken(), TimeUtil.currentSecondsString(), objectKey).enqueue(new Callback<OssUrl>() {
                    @Override
                    public void onFailure(Call<OssUrl> call, Throwable t) {
                        resultCallback.onFailure(t);
                    }

                    @Override
                    public void onResponse(Call<OssUrl> call, Response<OssUrl> response) {
                        if (response.isSuccessful()) {
                            resultCallback.onSuccess(response.body());
                        } else {
                            String message = null;
                            try {
                                message = response.errorBody().string();
                            } catch (Throwable ignore) {/* OK can't do anything about it */}
                            resultCallback.onFailure(new Exception(message));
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
