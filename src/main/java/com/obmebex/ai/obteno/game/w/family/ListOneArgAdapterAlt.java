/*
 * Wraps x in a one-element array and returns the List that ImmutableListFactory.unmodifiableListOf
 * produces for that array.
 */
package com.obmebex.ai.obteno.game.w.family;

import java.util.List;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

public final class ListOneArgAdapterAlt {
    public static List asList(Object x) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{x});
    }
}
