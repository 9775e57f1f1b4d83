/*
 * Puts the two arguments, in order, into a new array and returns
 * ImmutableListFactory.unmodifiableListOf's list built from it.
 */
package com.obmebex.ai.obteno.game.d.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import java.util.List;

public final class PairListHelperB {
    public static List listOf(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
