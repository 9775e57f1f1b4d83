/*
 * Login response carrying the user's info on success or the failure cause, with a nested exception
 * for reaching the device limit.
 */
package com.obmebex.gdx.event.object;

import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.ws.data.v3.UserInfoV3;

import response.ApiResponse;

/**
 * 用户登录相关事件
 */
public class UserLoginEvent extends ApiResponse<UserInfoV3> {
    public UserLoginEvent(UserInfoV3 userInfo) {
        super(userInfo);
    }

    /**
     * Failure: the given throwable becomes the response's error.
     */
    public UserLoginEvent(Throwable exception) {
        super(exception);
    }

    /**
     * 达到设备限制
     */
    public static class DeviceLimitReachedException extends AppRuntimeException {

        public DeviceLimitReachedException() {
            super("device limit is reached");
        }
    }
}
