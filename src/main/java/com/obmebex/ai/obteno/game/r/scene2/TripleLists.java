/*
 * Builds a three-element raw List, keeping argument order, by passing an Object array to
 * ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.r.scene2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/** Factory for three element lists. */
public final class TripleLists {

    public static List listOfThree(Object a, Object b, Object c) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b, c});
    }

}
