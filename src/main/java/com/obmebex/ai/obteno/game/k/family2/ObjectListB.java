/*
 * Wraps its single argument in a one-element Object array and returns
 * ImmutableListFactory.unmodifiableListOf of that array as a raw List.
 */
package com.obmebex.ai.obteno.game.k.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListB
{
    public static List toList(Object object) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] { object });
    }

}
