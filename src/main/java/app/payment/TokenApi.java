/*
 * Declares fetching an access token for an app, delivered as a string through a callback.
 */
package app.payment;

import callback.ResultCallback;

/**
 * 后台access token管理
 */
public interface TokenApi {

    void fetchToken(
            String appId,
            ResultCallback<String> callback);
}
