/*
 * Two-argument function that BiPredicateChain extends and ChainableList.mapWith applies.
 */
package functional;

import com.annimon.stream.function.BiFunction;

public  interface TwoArgFunction<T,U,R> extends BiFunction<T,U,R> {
     @Override
     R apply(T a, U b);
}
