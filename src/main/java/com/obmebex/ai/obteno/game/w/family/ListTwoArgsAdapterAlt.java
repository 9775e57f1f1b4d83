/*
 * Passes x0 and x1, in that order, as a two-element array to
 * ImmutableListFactory.unmodifiableListOf and returns its List.
 */
package com.obmebex.ai.obteno.game.w.family;

import java.util.List;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

public final class ListTwoArgsAdapterAlt {
    public static List asList(Object x0, Object x1) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{x0, x1});
    }
}
