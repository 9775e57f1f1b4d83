package app.payment;

import app.callback.ResultCallback;

/**
 * 后台配置
 */
public interface ConfigApi {

    void fetchConfig(
            ResultCallback<String> callback);
}
