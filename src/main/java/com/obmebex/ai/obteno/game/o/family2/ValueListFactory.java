/*
 * Wraps one value in a one-element list built through ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.o.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ValueListFactory {
    public static List singletonList(Object value) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] { value });
    }
}
