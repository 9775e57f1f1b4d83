/*
 * Two-argument consumer; ChainableList.forEachAccepting passes each element and one value.
 */
package functional;

import com.annimon.stream.function.BiConsumer;

public interface TwoArgConsumer<T, U> extends BiConsumer<T,U> {

    @Override
    void accept(T t, U u);
}
