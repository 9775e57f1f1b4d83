/*
 * Wraps the user endpoints: login by SMS code, the account-status call, sending a verification
 * code, token refresh, transaction history and purchased products. Each method enqueues one
 * Retrofit request and routes its outcome to a ResultCallback. Only checkAccountStatus first
 * resolves the current user through PluginBase.accountService; the others take their identifiers
 * and any token from the caller. Calls returning StatusResponse count as failed unless the body's
 * status field is 0, and non-2xx replies become exceptions carrying the server's error body text.
 * sendVerificationCode also signs its fields with RequestSigner before sending.
 */
package com.obmebex.ws.payment.client.retrofit.v3_0;

import api.UserApi;
import callback.ResultCallback;
import com.obmebex.gdx.plugin.AccountService;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.util.RandomStringUtil;
import com.obmebex.gdx.util.RequestSigner;
import com.obmebex.gdx.util.TimeUtil;
import com.obmebex.ws.data.v3.StatusResponse;
import com.obmebex.ws.data.v3.UserInfoV3;
import com.obmebex.ws.data.v3.UserTransactionInfo;
import com.obmebex.ws.payment.client.retrofit.v2_0.BaseRetrofitClient;
import com.obmebex.ws.payment.data.v2_0.UserPaymentInfo;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserClient extends BaseRetrofitClient implements UserApi {

    /**
     * Retrofit proxy for the user endpoints, built in the constructor and shared by every request
     * method here and by getService.
     */
    private app.api.UserApi service;

    /**
     * Message reported when a 2xx reply has a missing body or a non-zero status, in
     * checkAccountStatus and sendVerificationCode.
     */
    private static final String networkErrorMessage = "当前网络不可用";

    private boolean isSuccess(String status) {
        return status.equals("success");
    }

    private boolean isValidBody(String body) {
        return (body != null) && (body.length() > 0) && !body.contains("<html>");
    }

    /**
     * A null body, for example from an empty 2xx reply, counts as not OK instead of causing a
     * NullPointerException. A status of 0 is the only accepted value, so a reply with status 1
     * goes to onFailure.
     */
    private boolean isStatusOk(StatusResponse statusResponse) {
        return (statusResponse != null) && (statusResponse.status == 0);
    }

    public UserClient() {
        service = super.createService(app.api.UserApi.class);
    }

    public app.api.UserApi getService() {
        return service;
    }

    /**
     * Does not go through the account service: the login request carries the phone number and SMS
     * code instead of a user token.
     */
    @Override
    public void getUserInfo(String appId, String channelId, String experienceId,
            String channelUserId, String phoneNumber, String smsCode, ResultCallback<UserInfoV3> resultCallback) {
        service.login(appId, channelId, experienceId, channelUserId, phoneNumber, smsCode)
                .enqueue(new Callback<UserInfoV3>() {
                    @Override
                    public void onFailure(Call<UserInfoV3> call, Throwable t) {
                        resultCallback.onFailure(t);
                    }

                    @Override
                    public void onResponse(Call<UserInfoV3> call, Response<UserInfoV3> response) {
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

    /**
     * Looks up the current user first, then calls the service's logout endpoint with the account
     * id, phone number, user token and seconds timestamp.
     */
    @Override
    public void checkAccountStatus(final String accountId, final String phoneNumber, final ResultCallback<StatusResponse> resultCallback) {
        PluginBase.accountService.getUserInfoAsync(new AccountService.UserInfoCallback() {
            @Override
            public void onUserInfo(UserInfoV3 user) {
                service.logout(accountId, phoneNumber, user.getUserToken(), TimeUtil.currentSecondsString()).enqueue(new Callback<StatusResponse>() {
                    @Override
                    public void onFailure(Call<StatusResponse> call, Throwable t) {
                        resultCallback.onFailure(t);
                    }

                    @Override
                    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                        if (response.isSuccessful()) {
                            StatusResponse statusResponse = response.body();
                            // A 2xx reply alone is not enough here: the body must also report
                            // status 0, otherwise the caller gets networkErrorMessage rather than
                            // any server detail.
                            if (isStatusOk(statusResponse)) {
                                resultCallback.onSuccess(statusResponse);
                            } else {
                                resultCallback.onFailure(new Exception(networkErrorMessage));
                            }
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

    @Override
    public void sendVerificationCode(String phoneNumber, String deviceId, final ResultCallback<StatusResponse> resultCallback) {
        // The time is read once and reused for both the signed device_time and the sent timestamp,
        // so they always match. Two separate reads could fall on seconds 100 and 101 and produce a
        // signature over a different value than the one sent.
        int time = TimeUtil.currentSeconds();
        Map<String, String> fields = new HashMap<>();
        fields.put("phone_number", phoneNumber);
        fields.put("device_id", deviceId);
        fields.put("device_time", String.valueOf(time));
        // The nonce is seeded with the same seconds value; it is part of the signed map but is not
        // itself an argument of sendSmsCode.
        fields.put("nonce", RandomStringUtil.randomStringFromSeed(time));
        // The signature covers phone_number, device_id, device_time and nonce, so changing any key
        // name or value here changes the signature the server receives.
        String signature = RequestSigner.sign(fields);

        service.sendSmsCode(signature, phoneNumber, deviceId, String.valueOf(time)).enqueue(new Callback<StatusResponse>() {
            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                resultCallback.onFailure(t);
            }

            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                if (response.isSuccessful()) {
                    StatusResponse statusResponse = response.body();
                    if (isStatusOk(statusResponse)) {
                        resultCallback.onSuccess(statusResponse);
                    } else {
                        resultCallback.onFailure(new Exception(networkErrorMessage));
                    }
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

    /**
     * The caller supplies the current token directly, and callback may be null; in that case the
     * request still runs and its result is dropped.
     */
    @Override
    public void refreshToken(String channelId, String channelUserId, String userToken, String experienceId, ResultCallback<UserInfoV3> callback) {
        service.refreshToken(channelId, channelUserId, userToken, experienceId).enqueue(new Callback<UserInfoV3>() {
            @Override
            public void onFailure(Call<UserInfoV3> call, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure(throwable);
                }
            }

            @Override
            public void onResponse(Call<UserInfoV3> call, Response<UserInfoV3> response) {
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccess(response.body());
                    }
                } else {
                    // The default text survives only if reading the error body throws; otherwise
                    // the body replaces it, even an empty one. Failures here are RuntimeException
                    // rather than Exception.
                    String errorMessage = "Unknown error occurred while refreshing user token";
                    try {
                        errorMessage = response.errorBody().string();
                    } catch (Throwable ignore) {/* OK can't do anything about it */}
                    if (callback != null) {
                        callback.onFailure(new RuntimeException(errorMessage));
                    }
                }
            }
        });
    }

    /**
     * 获取用户的交易记录
     */
    @Override
    public void queryTransaction(String appId, String channelId, String experienceId, String channelUserId, final ResultCallback<UserTransactionInfo> resultCallback) {
        // Takes the user identifiers from the caller and adds no token or timestamp; failures
        // carry the error body text, or null if it can't be read.
        service.getUserTransactions(appId, channelId, experienceId, channelUserId).enqueue(new Callback<UserTransactionInfo>() {
            @Override
            public void onFailure(Call<UserTransactionInfo> call, Throwable t) {
                resultCallback.onFailure(t);
            }

            @Override
            public void onResponse(Call<UserTransactionInfo> call, Response<UserTransactionInfo> response) {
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
    public void getPaymentInfo(final String scope, final String appId, final String userToken, final String experienceId, final String cid, final String psid,
            final ResultCallback<UserPaymentInfo> resultCallback) {
        // Unlike checkAccountStatus, the token comes from the caller, but a fresh seconds
        // timestamp is still inserted between userToken and experienceId.
        service.getUserProducts(scope, appId, userToken, TimeUtil.currentSecondsString(), experienceId, cid, psid).enqueue(new Callback<UserPaymentInfo>() {
            @Override
            public void onFailure(Call<UserPaymentInfo> call, Throwable t) {
                resultCallback.onFailure(t);
            }

            @Override
            public void onResponse(Call<UserPaymentInfo> call, Response<UserPaymentInfo> response) {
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
}
