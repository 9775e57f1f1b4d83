package retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * convert may throw IOException, which propagates to the caller.
 */
public interface Converter<F, T>
{
	T convert(F value) throws IOException;

	/** Creates {@link Converter} instances based on a type and target usage. */
	abstract class Factory {
		/**
		 * Returns a {@link Converter} for converting an HTTP response body to {@code type}, or null if {@code type} cannot be
		 * handled by this factory.
		 */
		@Nullable
		public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
			// Null means this factory does not handle the type.
			return null;
		}

		/**
		 * Returns a {@link Converter} for converting {@code type} to an HTTP request body, or null if {@code type} cannot be
		 * handled by this factory.
		 */
		@Nullable
		public Converter<?, RequestBody> requestBodyConverter(Type type,
				Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
			return null;
		}

		/**
		 * Returns a {@link Converter} for converting {@code type} to a {@link String}, or null if {@code type} cannot be
		 * handled by this factory.
		 */
		@Nullable
		public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
			return null;
		}

		/**
		 * Extract the upper bound of the generic parameter at {@code index} from {@code type}.
		 */
		protected static Type getParameterUpperBound(int index, ParameterizedType type) {
			// Delegates to Utils so subclasses share its type handling.
			return Utils.getParameterUpperBound(index, type);
		}

		/**
		 * Extract the raw class type from {@code type}.
		 */
		protected static Class<?> getRawType(Type type) {
			return Utils.getRawType(type);
		}
	}
}
