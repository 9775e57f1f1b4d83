/*
 * Puts two values, in argument order, into a two-element array and returns the raw List that
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.v.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairListUtil {

    public static List ofTwo(Object value1, Object value2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{value1, value2});
    }
}
