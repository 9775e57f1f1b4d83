/*
 * Packs exactly four objects, in argument order, into a freshly allocated array, passes it to
 * ImmutableListFactory.unmodifiableListOf and returns that result as a raw List.
 */
package com.obmebex.ai.obteno.game.q.quiz;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListFactory {

    public static List of(Object first, Object second, Object third, Object fourth) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third, fourth});
    }

}
