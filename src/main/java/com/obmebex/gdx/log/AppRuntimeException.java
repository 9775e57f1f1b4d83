/*
 * Extends libGDX's GdxRuntimeException with an int code: the constructors without a code keep the
 * field's default, and those with one assign it after the super call.
 */
package com.obmebex.gdx.log;

import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 * Runtime exception of the app, with an optional error code (-1 when none is given).
 */
public class AppRuntimeException extends GdxRuntimeException {

    /**
     * This initializer runs right after the super call, before a constructor body assigns its own
     * code.
     */
    private int code = -1;

    public AppRuntimeException(String message) {
        super(message);
    }

    public AppRuntimeException(Throwable cause) {
        super(cause);
    }

    public AppRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppRuntimeException(int code, String message) {
        super(message);
        this.code = code;
    }

    public AppRuntimeException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public AppRuntimeException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    /**
     * An explicitly passed -1 reads back the same as no code given.
     */
    public int getCode() {
        return code;
    }
}
