/*
 * Supplier type redeclaring get, for lambdas and method references.
 */
package functional;

import com.annimon.stream.function.Supplier;

public interface SupplierEx<T> extends Supplier<T> {

    @Override
    T get();
}
