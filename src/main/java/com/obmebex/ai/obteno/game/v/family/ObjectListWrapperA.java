/*
 * Wraps a single object in a one-element array and returns what
 * ImmutableListFactory.unmodifiableListOf gives back, as a raw List.
 */
package com.obmebex.ai.obteno.game.v.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListWrapperA {

    public static List toList(Object selection) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{selection});
    }

}
