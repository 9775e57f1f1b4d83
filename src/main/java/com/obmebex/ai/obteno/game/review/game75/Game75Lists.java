/*
 * Packs two objects, first then second, into a two-element list built by ImmutableListFactory from
 * an array.
 */
package com.obmebex.ai.obteno.game.review.game75;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class Game75Lists {

    public static List pairAsList(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
