/*
 * Adapts a UserApi service to the app.payment.UserApi callback interface, turning each
 * asynchronous Retrofit call into onSuccess or onFailure. The default mapping passes transport
 * errors through, delivers the body on 2xx, and turns other statuses into an Exception with the
 * HTTP reason phrase. requestBind and fetchUserString also validate a plain-text body. fetchUser
 * and fetchPaymentInfo add their own failure messages, for a null body and for a 500 status
 * respectively. The service is created once in the constructor and is also exposed through
 * getUserApi.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import com.obmebex.ws.payment.data.v2_0.UserInfo;
import com.obmebex.ws.payment.data.v2_0.UserPaymentInfo;

import app.model2.KeyValuePair;
import callback.ResultCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import payment.api.UserApi;
import java.util.List;

public class UserPaymentClient extends BaseRetrofitClient implements app.payment.UserApi {
    private UserApi userApi;
    /**
     * Message used when a 2xx reply is empty, null or contains "<html>", so such a body is
     * reported as a network problem rather than as a server answer.
     */
    private static final String networkErrorMessage = "当前网络不可用";

    public UserPaymentClient() {
        userApi = createService(UserApi.class);
    }

    @Override
    public void queryUserInfo(
            String app_channel, String app_name, String version,
            String device_id, String account, String code, String custom_field,
            final ResultCallback<UserInfo> callback) {

        // Forwards the seven strings positionally to login and passes the UserInfo body on without
        // a null check, unlike fetchUser.
        userApi.login(app_channel, app_name, version, device_id, account, code, custom_field).enqueue(new Callback<UserInfo>() {
            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }

    @Override
    public void requestBind(String appId,
                            String accountType,
                            String account,
                            String password,
                            final ResultCallback<String> callback) {


        // The request goes to the service's logout endpoint with the four strings in this order;
        // the outcome is decided by the plain-text body below.
        userApi.logout(appId, accountType, account, password).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String body = response.body();
                    // Body checks run in order. Null, "" or anything containing "<html>" fails
                    // with networkErrorMessage. After that, exactly "success" succeeds, and any
                    // other text, e.g. "fail", becomes the Exception message.
                    if (hasContent(body)) {
                        if (isSuccess(body)) {
                            callback.onSuccess(body);
                        } else {
                            callback.onFailure(new Exception(body));
                        }

                    } else {
                        callback.onFailure(new Exception(networkErrorMessage));
                    }
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }

    private boolean isSuccess(String body) {
        // Exact, case-sensitive match, so "Success" or "success\n" counts as failure; body is
        // non-null here because hasContent ran first.
        return body.equals("success");
    }

    private boolean hasContent(String body) {
        // The "<html>" test is case-sensitive, so "<HTML>" passes; an HTML page served with a 2xx
        // status is otherwise reported as a network error.
        return (body != null && body.length() > 0 && !body.contains("<html>"));
    }

    @Override
    public void fetchPaymentInfo(
            String productIds, String subChannel, String userId, String accountType, String account, String[] accounts,
            final ResultCallback<UserPaymentInfo> callback) {

        userApi.getPaymentInfo(productIds, subChannel, userId, accountType, account, accounts).enqueue(
                new Callback<UserPaymentInfo>() {

                    @Override
                    public void onFailure(Call<UserPaymentInfo> call, Throwable t) {
                        callback.onFailure(t);
                    }

                    @Override
                    public void onResponse(Call<UserPaymentInfo> call, Response<UserPaymentInfo> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body());
                        } else {
                            // The server answers 500 when the user is unknown
                            if (response.code() == 500) {
                                // Only status 500 takes this fixed message; a 404 or 503 still
                                // fails with its reason phrase below.
                                callback.onFailure(new Exception("用户不存在"));
                            } else {
                                callback.onFailure(new Exception(response.message()));
                            }
                        }
                    }
                });
    }

    @Override
    public void fetchUserIds(String productIds, final ResultCallback<List<String>> callback) {
        // productIds is forwarded to listPurchasedModules, and the resulting string list is
        // delivered unchanged, null included.
        userApi.listPurchasedModules(productIds).enqueue(new Callback<List<String>>() {
            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }

    @Override
    public void fetchUserString(String phoneNumber, final ResultCallback<String> callback) {
        // Sends the phone number to sendSms; success requires the reply body itself to be a
        // six-digit code.
        userApi.sendSms(phoneNumber).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String body = response.body();
                    if (hasContentNotHtml(body)) {
                        // matches needs the whole body to fit, so "123456" succeeds, while
                        // "12345", "1234567" or "123456 " fails with the body as the message.
                        if (isSixDigits(body)) {
                            callback.onSuccess(body);
                        } else {
                            callback.onFailure(new Exception(body));
                        }
                    } else {
                        callback.onFailure(new Exception(networkErrorMessage));
                    }
                } else {
                    callback.onFailure(new Exception(response.message()));
                }

            }
        });
    }

    private boolean isSixDigits(String body) {
        return body.matches("\\d{6}");
    }

    /**
     * Same test as hasContent, kept as a separate method for the SMS path, so changing one does
     * not change the other.
     */
    private boolean hasContentNotHtml(String body) {
        return (body != null && body.length() > 0 && !body.contains("<html>"));
    }

    @Override
    public void fetchUserTicket(String phoneAndCode, final ResultCallback<KeyValuePair> callback) {
        // Does nothing; the callback is never invoked.
    }

    @Override
    public void fetchUser(String userId, final ResultCallback<UserInfo> callback) {
        userApi.getAccount(userId).enqueue(new Callback<UserInfo>() {
            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply with no body, such as 204, is reported as an invalid user id
                    // instead of delivering null.
                    if (response.body() != null) {
                        callback.onSuccess(response.body());
                    } else {
                        callback.onFailure(new Exception("invalid user id"));
                    }
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }

    /**
     * Returns the shared service so callers can issue UserApi calls that this class does not wrap;
     * such calls bypass all the checks above.
     */
    public UserApi getUserApi() {
        return this.userApi;
    }
}
