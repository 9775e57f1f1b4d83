package com.obmebex.gdx.log;

/**
 * Failure passed to a callback when the user cancelled the operation.
 */
public class UserCancelException extends AppRuntimeException {

    public UserCancelException(String message) {
        super(message);
    }
}
