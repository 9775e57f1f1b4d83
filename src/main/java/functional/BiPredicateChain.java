/*
 * Two-argument predicate whose or, and and negate build new predicates. or and and short-circuit,
 * so the second predicate runs only when the first cannot settle the result; apply boxes what test
 * returns.
 */
package functional;

/*
two-argument function returning Boolean that can be combined with other predicates
 */
public interface BiPredicateChain <T,U> extends TwoArgFunction<T,U,Boolean> {
    boolean test(T t, U u);

    default BiPredicateChain<T,U> or(BiPredicateChain<? super T, ? super U> other) {

        return (t,u) -> test(t,u) || other.test(t,u);
    }
    default BiPredicateChain<T,U> and(BiPredicateChain<? super T, ? super U> other) {

        return (t,u) -> test(t,u) && other.test(t,u);
    }
    default BiPredicateChain<T,U> negate() {

        return (t,u) -> !test(t,u);
    }

    @Override
    default Boolean apply(T t, U u){
        return test(t,u);
    }
}
