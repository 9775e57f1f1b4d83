/*
 * Matches SingleItemList.asList exactly: the one object goes into a one-slot array passed to
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.n.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleListUtil {

    public static List asList(final Object item) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item});
    }
}
