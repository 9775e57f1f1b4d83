/*
 * Stand-in for com.google.android.gms.analytics.ExceptionParser from Google Play services
 * analytics: the type of the parser that ExceptionReporter.setExceptionParser takes, describing an
 * uncaught exception. Why: an analytics service, not served to this build; written from the caller.
 */
package com.google.android.gms.analytics;

public interface ExceptionParser {

    /** A description of the exception thrown on the named thread. */
    String getDescription(String threadName, Throwable t);
}
