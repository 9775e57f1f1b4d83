/*
 * Puts two objects, in argument order, into a new array and returns
 * ImmutableListFactory.unmodifiableListOf of that array.
 */
package com.obmebex.ai.obteno.game.r.scene15a;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairListFactory {
    public static List pairAsList(Object o0, Object o1) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{o0, o1});
    }
}
