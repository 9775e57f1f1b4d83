package com.obmebex.ai.obteno.game.shared.family;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Builds an unmodifiable list of the given elements, as {@code List.of} does: a null element is
 * rejected.
 */
public final class ListFactory {

    private ListFactory() {
    }

    @SafeVarargs
    public static <E> List<E> of(E... elements) {
        for (E element : elements) {
            Objects.requireNonNull(element);
        }
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
