/*
 * Install-status response with no payload: success carries a null Void, failure carries the cause,
 * and a nested exception marks cancellation by the user.
 */
package com.obmebex.gdx.event.object;

import com.obmebex.gdx.log.AppRuntimeException;

import response.ApiResponse;

/**
 * DLC 安装状态
 */
public class DLCInstallEvent extends ApiResponse<Void> {

    public DLCInstallEvent() {
        super((Void) null);
    }

    /**
     * Failure: the given throwable becomes the response's error.
     */
    public DLCInstallEvent(Throwable exception) {
        super(exception);
    }

    /**
     * DLC 安装时被用户取消
     */
    public static class DLCInstallCancelledException extends AppRuntimeException  {

        public DLCInstallCancelledException() {
            super("installed is cancelled by user");
        }

    }
}
