/*
 * Holds a single public log tag string constant and nothing else.
 */
package http;

public class HttpClientUtil {
    /**
     * 日志TAG
     */
    public static final String TAG = "AsyncHttpClientUtil";
}
