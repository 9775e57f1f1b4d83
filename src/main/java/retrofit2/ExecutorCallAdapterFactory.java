/*
 * Adapts interface methods that return Call so that their asynchronous callbacks run on a given
 * Executor. get accepts only return types whose raw class is Call and wraps each adapted call in
 * b_2. b_2 forwards every operation to the delegate but routes enqueue through g_2$b_2$a, which
 * hands each response and failure to callbackExecutor. clone pairs a cloned delegate with the same
 * executor.
 */
package retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;

final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
	final Executor callbackExecutor;

	ExecutorCallAdapterFactory(Executor callbackExecutor) {
		this.callbackExecutor = callbackExecutor;
	}

	@Override
	public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit)
	{
		// Returns null for any other return type, so another factory can handle it.
		if (getRawType(returnType) != Call.class)
		{
			return null;
		}

		final Type responseType = Utils.getCallResponseType(returnType);
		return new CallAdapter<Object, Call<?>>()
		{
			@Override
			public Type responseType()
			{
				return responseType;
			}

			@Override
			public Call<Object> adapt(Call<Object> call)
			{
				return new b_2<>(callbackExecutor, call);
			}
		};
	}

	static final class b_2<T> implements Call<T> {
		final Executor callbackExecutor;
		final Call<T> delegate;

		b_2(Executor callbackExecutor, Call<T> delegate)
		{
			this.callbackExecutor = callbackExecutor;
			this.delegate = delegate;
		}

		@Override
		public Response<T> execute() throws IOException
		{
			// execute bypasses the executor and returns the delegate's result directly to the
			// caller.
			return delegate.execute();
		}

		@Override
		public void enqueue(Callback<T> callback)
		{
			// A null callback is rejected at enqueue time, before the delegate is started.
			Utils.checkNotNull(callback, "callback == null");

			delegate.enqueue(new g_2$b_2$a(this, callback));
		}

		@Override
		public boolean isExecuted()
		{
			return delegate.isExecuted();
		}

		@Override
		public void cancel()
		{
			delegate.cancel();
		}

		@Override
		public boolean isCanceled()
		{
			return delegate.isCanceled();
		}

		@Override
		public Call<T> clone()
		{
			return new b_2<>(callbackExecutor, delegate.clone());
		}

		@Override
		public Request request()
		{
			return delegate.request();
		}
	}
}
