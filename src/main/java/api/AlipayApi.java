package api;

import callback.ResultCallback;
import com.obmebex.ws.data.v3.AlipayNativeOrderV3;
import com.obmebex.ws.data.v3.AlipayOrderV3;

/**
 * The Alipay order web service (v3.0) as the app calls it: each call answers once through its
 * callback.
 */
public interface AlipayApi {

    /** Creates an order paid in the Alipay app. */
    void createOrder(String appId, String channelId, String productId, String experienceId, String callback,
            ResultCallback<AlipayOrderV3> resultCallback);

    /** Creates an order paid by scanning a QR code. */
    void createNativeOrder(String appId, String channelId, String productId, String experienceId, String callback,
            ResultCallback<AlipayNativeOrderV3> resultCallback);
}
