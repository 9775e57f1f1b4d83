/*
 * Wraps one object in a single-element array and returns the raw List that
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.j.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListFactory {

    public static List toList(Object item) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {item});
    }
}
