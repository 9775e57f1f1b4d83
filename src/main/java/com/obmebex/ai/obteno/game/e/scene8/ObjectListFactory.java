/*
 * Packs exactly four values, in argument order, into a new Object array and returns the list
 * ImmutableListFactory builds from it.
 */
package com.obmebex.ai.obteno.game.e.scene8;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListFactory
{
    public static List listOf(Object first, Object second, Object third, Object fourth) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third, fourth});
    }
}
