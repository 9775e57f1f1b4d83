/*
 * Places first, then second, into a two-element array and returns the List that
 * ImmutableListFactory.unmodifiableListOf creates from it.
 */
package com.obmebex.ai.obteno.game.w.family;

import java.util.List;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

public final class ListTwoArgsAdapter {

    public static List asList(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
