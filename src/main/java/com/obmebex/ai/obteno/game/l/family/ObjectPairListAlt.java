/*
 * Puts two values, first then second, into an array and returns the list ImmutableListFactory
 * builds from it.
 */
package com.obmebex.ai.obteno.game.l.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectPairListAlt {

    public static List toList (Object a, Object b) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {a, b});
    }
}
