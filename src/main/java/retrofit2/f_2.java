/*
 * Call adapter factory that handles return types whose raw class is Call. It reports the response
 * type and returns each call unchanged, so callbacks arrive wherever the underlying call delivers
 * them. Any other return type gets null.
 */
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

final class f_2 extends CallAdapter.Factory {

	static final CallAdapter.Factory INSTANCE = new f_2();

	@Override
	public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit)
	{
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
				return call;
			}
		};
	}
}
