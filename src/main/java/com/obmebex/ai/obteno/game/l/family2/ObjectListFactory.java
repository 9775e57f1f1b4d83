/*
 * Wraps one object in a one-element array and returns the unmodifiable list that
 * ImmutableListFactory builds from it, as a raw List.
 */
package com.obmebex.ai.obteno.game.l.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListFactory {

    public static List listOf(Object o) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{o});
    }
}
