/*
 * Copies five arguments, in order, into a new array and returns whatever
 * ImmutableListFactory.unmodifiableListOf builds from it, typed as a raw List.
 */
package com.obmebex.ai.obteno.game.review.game159;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListHelper {
    public static List listOf(Object first, Object second, Object third, Object fourth, Object fifth) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third, fourth, fifth});
    }
}
