package app.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import io.opentracing.Span;

// Utility for reporting errors to OpenTracing.
public class ErrorReporter {

    /**
     * The event field's value comes from io.opentracing.tag.Tags.ERROR; the object, kind, message and
     * stack fields come from t.
     */
    private static Map<String, Object> buildErrorData(Throwable t) {
        Map<String, Object> errorData = new HashMap<>(10);

        errorData.put("event", io.opentracing.tag.Tags.ERROR.getKey());
        errorData.put("error.object", t);
        errorData.put("error.kind", t.getClass().getName());

        // Prefer the cause's message when there is a cause.
        String message = t.getCause() != null ? t.getCause().getMessage() : t.getMessage();
        // A null message is left out rather than stored as a null value.
        if (message != null) {
            errorData.put("message", message);
        }

        StringWriter sw = new StringWriter();
        // printStackTrace also prints the cause chain, so the stack field holds the whole chain as
        // text.
        t.printStackTrace(new PrintWriter(sw));
        errorData.put("stack", sw.toString());

        return errorData;
    }

    /**
     * Add a keyed activity field that represents the reported error.
     *
     * @param throwable The error to forward to OpenTracing.
     * @param sink Place to place the field.
     */
    public static void report(final Throwable throwable, Span sink) {
        // Runs on every call, even for a null throwable; only the logged fields depend on
        // throwable being non-null.
        io.opentracing.tag.Tags.ERROR.set(sink, Boolean.TRUE);
        if (throwable != null) {
            sink.log(buildErrorData(throwable));
        }
    }
}
