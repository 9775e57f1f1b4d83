package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * R is the body type the wrapped call yields. T is what adapt returns in its place.
 */
public interface CallAdapter<R, T>
{
	/**
	 * The value type a converter must produce for the body.
	 */
	Type responseType();

	T adapt(Call<R> call);

	/** Creates {@link CallAdapter} instances based on the return type of methods. */
	abstract class Factory {
		/**
		 * Returns a call adapter for interface methods that return {@code returnType}, or null if it cannot be
		 * handled by this factory.
		 */
		@Nullable
		public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit);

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
