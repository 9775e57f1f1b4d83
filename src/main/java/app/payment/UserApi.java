/*
 * Declares user calls: querying user info from account, token and platform identity, binding an
 * account to a platform user, fetching payment info for chosen product ids, listing an app's user
 * ids, and per-user lookups by user id. Every method returns void and hands its result to a
 * ResultCallback typed to what it yields: UserInfo, UserPaymentInfo, a string, a list of ids or a
 * KeyValuePair.
 */
package app.payment;

import com.obmebex.ws.payment.data.v2_0.UserInfo;
import com.obmebex.ws.payment.data.v2_0.UserPaymentInfo;

import callback.ResultCallback;
import app.model2.KeyValuePair;

import java.util.List;

/**
 * 用户信息
 */
public interface UserApi {

    /**
     * 用户token，设备信息登录，查询用户信息
     */
    void queryUserInfo(
            String appId,
            String account,
            String token,
            String platformUser,
            String platformAccount,
            String extra,
            String sign,
            ResultCallback<UserInfo> callback);

    /**
     * 用户信息绑定
     */
    void requestBind(
            String appId,
            String account,
            String platformUser,
            String sign,
            ResultCallback<String> callback);

    /**
     * 查询用户支付信息
     */
    void fetchPaymentInfo(
            String appId,
            String account,
            String platformUser,
            String productType,
            String extra,
            String[] productIds,
            ResultCallback<UserPaymentInfo> callback);

    /**
     * 查询所有用户的user ids
     */
    void fetchUserIds(
            String appId,
            ResultCallback<List<String>> callback);


    /**
     * 查询用户的字符串信息
     */
    void fetchUserString(
            String userId,
            ResultCallback<String> callback);

    /**
     * Unlike the other per-user lookups, this one yields a KeyValuePair rather than a string or a
     * UserInfo.
     */
    void fetchUserTicket(
            String userId,
            ResultCallback<KeyValuePair> callback);

    /**
     * 查询用户信息
     */
    void fetchUser(
            String userId,
            ResultCallback<UserInfo> callback);

}
