/*
 * Single-argument consumer that redeclares accept for lambda use.
 */
package functional;

import com.annimon.stream.function.Consumer;

public interface ConsumerEx<T> extends Consumer<T> {

    @Override
    void accept(T t);
}
