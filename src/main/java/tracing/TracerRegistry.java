package tracing;

import com.aliyun.core.utils.Context;

import java.util.ServiceLoader;

public final class TracerRegistry {

    private TracerRegistry() {
    }

    /**
     * Stays null when no Tracer provider is registered, and every method below then does nothing
     * or passes the context through.
     */
    private static Tracer tracer;

    static {
        // Only the first provider the loader yields is used; any further ones are ignored.
        ServiceLoader<Tracer> serviceLoader = ServiceLoader.load(Tracer.class);
        if (serviceLoader.iterator().hasNext()) {
            tracer = serviceLoader.iterator().next();
        }
    }

    /**
     * Completes a span and sets the error status, if a tracer is loaded.
     *
     * @param code The error code.
     * @param throwable The exception that occurred.
     * @param span The span that holds traced information.
     */
    public static void endWithError(int code, Throwable throwable, Context span) {
        if (tracer == null) {
            return;
        }
        tracer.endWithError(code, throwable, span);
    }

    public static boolean isTracingEnabled() {
        return tracer != null;
    }

    public static void addAttribute(String key, String value, Context span) {
        if (tracer == null) {
            return;
        }
        tracer.addAttribute(key, value, span);
    }

    public static Context startClientSpan(String spanName, Context context) {
        // With no tracer the caller's context comes back unchanged, so callers can chain spans the
        // same way either way.
        if (tracer == null) {
            return context;
        }
        return tracer.startClientSpan(spanName, context);
    }

    public static Context startInternalSpan(String spanName, Context context) {
        if (tracer == null) {
            return context;
        }
        return tracer.startServerSpan(spanName, context);
    }
}
