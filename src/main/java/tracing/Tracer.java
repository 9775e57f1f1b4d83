package tracing;

import com.aliyun.core.utils.m_2;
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
     * @return m_2.e
     */
    default m_2 startDisabledSpan(String spanName, m_2 context) {
        // Ignores both arguments and always returns m_2.e, so nothing from the incoming context is
        // carried forward.
        return m_2.e;
    }

    /** 默认不做任何处理 */
    public default void addEvent(String eventName, Map<String, Object> eventAttributes,
        OffsetDateTime timestamp) {
    }

    public void addAttribute(String key, String value, m_2 context);

    /**
     * Completes a span and sets the error status.
     *
     * @param code The error code.
     * @param throwable The exception that occurred.
     * @param span The span that holds traced information.
     */
    public void endWithError(int code, Throwable throwable, m_2 span);

    /** 终止一个 span */
    public void endSpan(m_2 context);

    public m_2 startInternalSpan(String spanName, m_2 context);

    public m_2 startClientSpan(String spanName, m_2 context);

    public m_2 startServerSpan(String spanName, m_2 context);

    public m_2 startProcessSpan(String spanName, m_2 context, ProcessKind processKind);

    public void recordException(String exceptionType, Throwable throwable, m_2 context);
}
