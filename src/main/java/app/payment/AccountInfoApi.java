/*
 * Declares fetching account information for an app user as a string through a callback.
 */
package app.payment;

import callback.ResultCallback;

/**
 * 账户信息
 */
public interface AccountInfoApi {

    void fetchInfo(
            String appId,
            String userId,
            ResultCallback<String> callback);
}
