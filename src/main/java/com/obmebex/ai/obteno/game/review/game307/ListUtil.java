/*
 * Wraps two values, in the order given, into an unmodifiable list built by ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.review.game307;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListUtil {

    public static List asList(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
