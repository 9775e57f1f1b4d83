package com.obmebex.babyutil.app;

import android.util.Log;

/**
 * Writes an exception that was caught and handled to the error log, with its stack trace.
 */
public class ErrorLogger {

    private static final String TAG = "ErrorLogger";

    public static void logException(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
