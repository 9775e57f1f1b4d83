package functional;

import com.annimon.stream.function.Predicate;

/*
a functional interface that can be combined with other chains
 */
public interface PredicateChain <T> extends Predicate<T> {

    @Override
    boolean test(T t);

    /**
     * Combinators short-circuit: or tests other only when this test fails, and passes only when
     * this test succeeds.
     */
    default PredicateChain<T> or(PredicateChain<T> other) {
        other.getClass(); //should throw the null pointer complaint if other is null
        return t ->test(t) || other.test(t);
    }

    default PredicateChain<T> and(PredicateChain<T> other) {
        other.getClass(); //should throw the null pointer complaint if other is null
        return t -> test(t) && other.test(t);
    }

    default PredicateChain<T> negate() {

        return t ->  !test(t);
    }
}
