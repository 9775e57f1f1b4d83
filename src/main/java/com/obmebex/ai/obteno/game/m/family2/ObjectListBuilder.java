/*
 * Returns a raw List holding just the given object. The list is built by
 * ImmutableListFactory.unmodifiableListOf from a one-slot array.
 */
package com.obmebex.ai.obteno.game.m.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListBuilder {

    public static List wrap(Object object) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{object});
    }
}
