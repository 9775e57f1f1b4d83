/*
 * Stand-in for com.google.android.gms.analytics.ExceptionReporter from Google Play services
 * analytics. Why: an analytics service, not served to this build and not rebuilt here; this is a
 * plain stand-in that lets the project's code run. As an UncaughtExceptionHandler wrapper it
 * describes the exception (with the parser set on it, if any), reports nothing remotely, and
 * passes the exception on to the handler it wrapped. Written from the callers in src/main/java.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class ExceptionReporter implements Thread.UncaughtExceptionHandler {

    private final Tracker tracker;
    private final Thread.UncaughtExceptionHandler defaultHandler;
    private final Context context;
    private ExceptionParser exceptionParser;

    ExceptionReporter(Tracker tracker, Thread.UncaughtExceptionHandler defaultHandler, Context context) {
        if (tracker == null) {
            throw new IllegalArgumentException("tracker must not be null");
        }
        this.tracker = tracker;
        this.defaultHandler = defaultHandler;
        this.context = context;
    }

    public void setExceptionParser(ExceptionParser exceptionParser) {
        this.exceptionParser = exceptionParser;
    }

    Thread.UncaughtExceptionHandler getDefaultHandler() {
        return defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        String threadName = thread == null ? null : thread.getName();
        String description;
        try {
            description = exceptionParser != null
                    ? exceptionParser.getDescription(threadName, throwable)
                    : String.valueOf(throwable);
        } catch (Throwable parserFailure) {
            description = String.valueOf(throwable);
        }
        // The hit is handed to the tracker, which sends it nowhere.
        java.util.Map<String, String> hit = new java.util.HashMap<String, String>();
        hit.put("&t", "exception");
        hit.put("&exd", description);
        hit.put("&exf", "1");
        tracker.send(hit);

        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
