/*
 * Three-argument consumer; ChainableList.forEachWith passes each element plus two values.
 */
package functional;

public interface TriConsumer<T,U,V> {
    void accept(T t, U u, V v);
}
