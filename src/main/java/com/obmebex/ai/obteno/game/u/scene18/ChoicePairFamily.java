/*
 * Wraps two objects, first then second, in an array and returns the list
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.u.scene18;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ChoicePairFamily {
    public static List of(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
