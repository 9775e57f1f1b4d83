/*
 * Turns one value, null included, into a single-element array and returns the List that
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.w.family;

import java.util.List;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

public final class ListOneArgAdapter {

    public static List asList(Object item) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item});
    }
}
