package com.obmebex.gdx.log;

import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.plugin.ILogPlugin;
import com.obmebex.gdx.plugin.PluginBase;

/**
 * Central place for failures that are reported instead of thrown. Logging writes the error with
 * its stack trace to the application log; reporting logs it and also sends it to the remote log
 * plugin, when one is set. Neither throws, so the caller carries on after the call.
 * <p>
 * The source names the log tag: a String is used as is, any other object by its simple class
 * name, and no source gives "EXCEPTION".
 */
public class ExceptionHandler {

    private static final String TAG = "EXCEPTION";

    /**
     * Remote log category of reported failures.
     */
    public static final String LOG_CATEGORY = "exception";

    private ExceptionHandler() {
    }

    /**
     * Logs and sends the failure to the remote log.
     */
    public static void reportException(Throwable throwable) {
        reportException(null, throwable);
    }

    /**
     * Logs the failure under the source's tag and sends it to the remote log.
     */
    public static void reportException(Object source, Throwable throwable) {
        report(tagOf(source), messageOf(throwable), throwable);
    }

    /**
     * Logs the message and the failure under the tag and sends both to the remote log.
     */
    public static void reportException(String tag, String message, Throwable throwable) {
        report(tagOf(tag), message, throwable);
    }

    /**
     * Logs the failure under the tag and sends it to the remote log with the extra fields.
     */
    public static void reportException(String tag, Throwable throwable, LogField... fields) {
        report(tagOf(tag), messageOf(throwable), throwable, fields);
    }

    /**
     * Same as {@link #reportException(Throwable)}.
     */
    public static void reportError(Throwable throwable) {
        reportException(null, throwable);
    }

    /**
     * Same as {@link #reportException(Throwable)}.
     */
    public static void handle(Throwable throwable) {
        reportException(null, throwable);
    }

    /**
     * Same as {@link #reportException(Throwable)}.
     */
    public static void handleThrowable(Throwable throwable) {
        reportException(null, throwable);
    }

    /**
     * Same as {@link #reportException(Throwable)}.
     */
    public static void handleException(Throwable throwable) {
        reportException(null, throwable);
    }

    /**
     * Writes the failure to the application log only.
     */
    public static void logError(Throwable throwable) {
        logError(null, throwable);
    }

    /**
     * Writes the failure with its stack trace to the application log under the source's tag.
     * Before the libGDX application exists it goes to standard error.
     */
    public static void logError(Object source, Throwable throwable) {
        log(tagOf(source), messageOf(throwable), throwable);
    }

    /**
     * Same as {@link #logError(Throwable)}.
     */
    public static void logException(Throwable throwable) {
        logError(null, throwable);
    }

    /**
     * Same as {@link #logError(Object, Throwable)}.
     */
    public static void logException(Object source, Throwable throwable) {
        logError(source, throwable);
    }

    private static void report(String tag, String message, Throwable throwable, LogField... fields) {
        log(tag, message, throwable);

        ILogPlugin logPlugin = PluginBase.logPlugin;
        if (logPlugin != null) {
            LogField[] all = new LogField[2 + (fields != null ? fields.length : 0)];
            all[0] = new LogField("type", typeOf(throwable));
            all[1] = new LogField("message", message);
            for (int i = 2; i < all.length; i++) {
                all[i] = fields[i - 2];
            }
            try {
                logPlugin.log(LOG_CATEGORY, tag, all);
            } catch (Throwable ignored) {
                // a failing log plugin must not turn a report into a crash
            }
        }
    }

    private static void log(String tag, String message, Throwable throwable) {
        if (Gdx.app != null) {
            Gdx.app.error(tag, message, throwable);
        } else {
            System.err.println(tag + ": " + message);
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }
    }

    private static String tagOf(Object source) {
        if (source == null) {
            return TAG;
        }
        if (source instanceof String) {
            return (String) source;
        }
        // anonymous classes have an empty simple name
        String name = source.getClass().getSimpleName();
        return name.isEmpty() ? source.getClass().getName() : name;
    }

    private static String typeOf(Throwable throwable) {
        return throwable != null ? throwable.getClass().getName() : "null";
    }

    /**
     * The message, or the throwable's toString when it has none.
     */
    private static String messageOf(Throwable throwable) {
        if (throwable == null) {
            return "null";
        }
        return throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
    }
}
