package api;

import callback.ResultCallback;
import com.obmebex.ws.data.v3.WechatAppOrderV3;
import com.obmebex.ws.data.v3.WechatNativeOrderV3;

/**
 * The WeChat order web service (v3.0) as the app calls it: each call answers once through its
 * callback.
 */
public interface WechatApi {

    /** Creates an order paid in the WeChat app. */
    void createAppOrder(String appId, String channelId, String productId, String experienceId, String callback,
            ResultCallback<WechatAppOrderV3> resultCallback);

    /** Creates an order paid by scanning a QR code (WeChat native pay). */
    void createNativeOrder(String appId, String channelId, String productId, String experienceId, String callback,
            ResultCallback<WechatNativeOrderV3> resultCallback);
}
