/*
 * Declares one call that submits data with its type, version, app id and sign, answering with a
 * string.
 */
package app.payment;

import callback.ResultCallback;

/**
 * 提交请求信息
 */
public interface SubmitRequestApi {

    void submitRequest(
            int type,
            int version,
            String appId,
            String data,
            String sign,
            ResultCallback<String> callback);
}
