/*
 * Value supplier whose execute may throw any checked exception.
 */
package functional;

public interface ThrowingSupplier<T> {

    T execute() throws Exception;
}
