/*
 * Declares a single parameterless fetch of configuration text, delivered through a callback.
 */
package app.payment;

import callback.ResultCallback;

/**
 * 后台配置
 */
public interface ConfigApi {

    void fetchConfig(
            ResultCallback<String> callback);
}
