package api;

import callback.ResultCallback;
import com.obmebex.ws.data.v3.StatusResponse;
import com.obmebex.ws.data.v3.UserInfoV3;
import com.obmebex.ws.data.v3.UserTransactionInfo;
import com.obmebex.ws.payment.data.v2_0.UserPaymentInfo;

/**
 * The user web service (v3.0) as the app calls it: each call answers once through its callback.
 */
public interface UserApi {

    /** Logs in with a phone number and its SMS code. */
    void getUserInfo(String appId, String channelId, String experienceId, String channelUserId,
            String phoneNumber, String smsCode, ResultCallback<UserInfoV3> resultCallback);

    /** Logs the account out on this device. */
    void checkAccountStatus(String accountId, String phoneNumber, ResultCallback<StatusResponse> resultCallback);

    /** Sends an SMS code to the phone number. */
    void sendVerificationCode(String phoneNumber, String deviceId, ResultCallback<StatusResponse> resultCallback);

    /** Refreshes the user token. */
    void refreshToken(String channelId, String channelUserId, String userToken, String experienceId,
            ResultCallback<UserInfoV3> callback);

    /** Lists the user's transactions. */
    void queryTransaction(String appId, String channelId, String experienceId, String channelUserId,
            ResultCallback<UserTransactionInfo> resultCallback);

    /** The products the user owns. */
    void getPaymentInfo(String scope, String appId, String userToken, String experienceId, String cid, String psid,
            ResultCallback<UserPaymentInfo> resultCallback);
}
