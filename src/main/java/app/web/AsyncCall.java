/*
 * Describes an asynchronous call that also looks up subscriber classes by type. It holds
 * future-like state with setters for status flags, result and exception, and it supports
 * cancellation and state queries. Listeners receive the call itself, and callers can wait for a
 * duration or until a deadline.
 */
package app.web;

import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public interface AsyncCall
{
	static final long DEFAULT_TIMEOUT = 0;

	Collection<Class<?>> register(Object instance);

	Collection<Class<?>> findSubscribers(Class<?> type);

	Map<Class<?>, Collection<Class<?>>> findSubscriberGroups(Class<?> type, Class<?>...commands);

	Map<Class<?>, Collection<Class<?>>> collectSubscribers(Object listener, Object...methods);

	void addListener(FutureListener listener);

	boolean setStatus(int flags);

	boolean setException(Throwable throwable);

	boolean setResult(Object result);

	boolean cancel();

	boolean isStarted();

	boolean isDone();

	boolean isCancelled();

	boolean awaitFor(long delay, TimeUnit unit);

	boolean awaitUntil(Date expireOn);
}
