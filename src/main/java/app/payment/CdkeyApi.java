/*
 * Declares redemption-code calls: checking the status of one code and listing an app user's codes,
 * with each result delivered through a ResultCallback.
 */
package app.payment;

import com.obmebex.lib.gdx.core.data.web.StringResponse;
import com.obmebex.ws.payment.data.v2_0.CdkeyInfo;

import callback.ResultCallback;

import java.util.List;

/**
 * 兑换码
 */
public interface CdkeyApi {

    /**
     * 检查兑换码状态
     */
    void checkStatus(
            String code,
            ResultCallback<StringResponse> callback);

    void queryCdkeys(
            String appId,
            String userId,
            ResultCallback<List<CdkeyInfo>> callback);
}
