package com.obmebex.gdx.log;

import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 * Runtime exception of the app, built from a message, a cause or both, with an optional error
 * code. Without a code, getCode returns {@link #NO_CODE}.
 */
public class AppRuntimeException extends GdxRuntimeException {

    /**
     * Code of an exception built without one.
     */
    public static final int NO_CODE = -1;

    private final int code;

    public AppRuntimeException(String message) {
        this(NO_CODE, message);
    }

    public AppRuntimeException(Throwable cause) {
        this(NO_CODE, cause);
    }

    public AppRuntimeException(String message, Throwable cause) {
        this(NO_CODE, message, cause);
    }

    public AppRuntimeException(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * The message is the cause's toString, as for {@link GdxRuntimeException#GdxRuntimeException(Throwable)}.
     */
    public AppRuntimeException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public AppRuntimeException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
