/*
 * One-argument function type that redeclares apply from its parent.
 */
package functional;

import com.annimon.stream.function.Function;

public interface FunctionEx <T,R> extends Function<T,R> {

    @Override
    R apply(T t);
}
