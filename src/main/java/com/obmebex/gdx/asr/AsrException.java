/*
 * Exception type for the asr package, built from a detail message or a wrapped cause.
 */
package com.obmebex.gdx.asr;

import com.obmebex.gdx.log.AppRuntimeException;

public class AsrException extends AppRuntimeException {

    public AsrException(String detailMessage) {
        super(detailMessage);
    }

    public AsrException(Throwable t) {
        super(t);
    }

}
