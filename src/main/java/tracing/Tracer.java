package tracing;

import com.aliyun.core.utils.Context;
import com.aliyun.core.utils.tracing.ProcessKind;

import java.time.OffsetDateTime;
import java.util.Map;

/**
 * Implementations are found by TracerRegistry through ServiceLoader, so a provider needs a public
 * no-argument constructor.
 */
public interface Tracer {
    String DISABLE_TRACING = "disable-tracing";

    /**
     * 返回不带追踪的上下文
     *
     * @return Context.NONE
     */
    default Context startDisabledSpan(String spanName, Context context) {
        // Ignores both arguments and always returns Context.NONE, so nothing from the incoming context is
        // carried forward.
        return Context.NONE;
    }

    /** 默认不做任何处理 */
    public default void addEvent(String eventName, Map<String, Object> eventAttributes,
        OffsetDateTime timestamp) {
    }

    public void addAttribute(String key, String value, Context context);

    /**
     * Completes a span and sets the error status.
     *
     * @param code The error code.
     * @param throwable The exception that occurred.
     * @param span The span that holds traced information.
     */
    public void endWithError(int code, Throwable throwable, Context span);

    /** 终止一个 span */
    public void endSpan(Context context);

    public Context startInternalSpan(String spanName, Context context);

    public Context startClientSpan(String spanName, Context context);

    public Context startServerSpan(String spanName, Context context);

    public Context startProcessSpan(String spanName, Context context, ProcessKind processKind);

    public void recordException(String exceptionType, Throwable throwable, Context context);
}
