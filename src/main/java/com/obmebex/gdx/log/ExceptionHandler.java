package com.obmebex.gdx.log;

import com.badlogic.gdx.Gdx;

/**
 * Reports an exception that is caught and not thrown on: logs it with its stack trace.
 */
public class ExceptionHandler {

    private static final String TAG = "ExceptionHandler";

    public static void reportException(Throwable throwable) {
        reportException(TAG, throwable);
    }

    public static void reportException(Object tag, String message, Throwable throwable) {
        reportException(tag, new AppRuntimeException(message, throwable));
    }

    public static void reportException(Object tag, Throwable throwable, LogField... fields) {
        if (fields != null && fields.length > 0) {
            StringBuilder text = new StringBuilder(String.valueOf(throwable == null ? null : throwable.getMessage()));
            for (LogField field : fields) {
                text.append(", ").append(field.getKey()).append(':').append(field.getValue());
            }
            throwable = new AppRuntimeException(text.toString(), throwable);
        }
        reportException(tag, throwable);
    }

    /**
     * @param tag the log tag: a String, or the reporting object, whose simple class name is used
     */
    public static void reportException(Object tag, Throwable throwable) {
        String name = tag == null ? TAG
                : tag instanceof String ? (String) tag : tag.getClass().getSimpleName();
        String message = throwable == null ? "null" : String.valueOf(throwable.getMessage());
        if (Gdx.app != null) {
            Gdx.app.error(name, message, throwable);
        } else {
            System.err.println(name + ": " + message);
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }
    }
}
