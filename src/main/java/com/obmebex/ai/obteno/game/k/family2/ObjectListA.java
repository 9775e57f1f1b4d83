/*
 * Puts one object into a one-element array and returns what
 * ImmutableListFactory.unmodifiableListOf builds from it, typed as a raw List.
 */
package com.obmebex.ai.obteno.game.k.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListA
{
    public static List toList(Object object) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] { object });
    }

}
