/*
 * Puts two objects, in argument order, into an array and returns
 * ImmutableListFactory.unmodifiableListOf of that array.
 */
package com.obmebex.ai.obteno.game.u.scene18;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyPair {
    public static List of(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
