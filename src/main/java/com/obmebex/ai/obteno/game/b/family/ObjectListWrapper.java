/*
 * Puts one value into a one-element array and passes it to
 * ImmutableListFactory.unmodifiableListOf, returning a raw List.
 */
package com.obmebex.ai.obteno.game.b.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

@SuppressWarnings({ "rawtypes", "unchecked" })
public final class ObjectListWrapper {

    public static List toList(Object value) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{value});
    }
}
