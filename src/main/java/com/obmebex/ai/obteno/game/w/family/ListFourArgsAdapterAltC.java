/*
 * Places arg0 through arg3 in order into a new four-slot array and returns
 * ImmutableListFactory.unmodifiableListOf's List for it.
 */
package com.obmebex.ai.obteno.game.w.family;

import java.util.List;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

public final class ListFourArgsAdapterAltC {
    public static List asList(Object arg0, Object arg1, Object arg2, Object arg3) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{arg0, arg1, arg2, arg3});
    }
}
