/*
 * Puts a single value into a one-element array and returns the list that ImmutableListFactory
 * makes from it.
 */
package com.obmebex.ai.obteno.game.l.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectSingleListAlt {

    public static List toList (Object a) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {a});
    }
}
