package com.obmebex.lib.analytics;

import com.google.android.gms.analytics.ExceptionParser;

/**
 * Describes an uncaught exception for the analytics report: its class and message, the frame it
 * was thrown from and the thread, e.g. "java.lang.NullPointerException: x (@Foo:bar:12) {main}".
 * The root cause is described, since the wrappers around it say little.
 */
public class AnalyticsExceptionParser implements ExceptionParser {

    @Override
    public String getDescription(String threadName, Throwable t) {
        Throwable root = t;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(root.getClass().getName());
        if (root.getMessage() != null) {
            sb.append(": ").append(root.getMessage());
        }
        StackTraceElement[] trace = root.getStackTrace();
        if (trace != null && trace.length > 0) {
            StackTraceElement top = trace[0];
            sb.append(" (@").append(top.getClassName()).append(':').append(top.getMethodName())
                    .append(':').append(top.getLineNumber()).append(')');
        }
        if (threadName != null) {
            sb.append(" {").append(threadName).append('}');
        }
        return sb.toString();
    }
}
