/*
 * Has the same body as ListBuilder3A: three arguments go, in order, into a fresh array, and the
 * raw List from ImmutableListFactory.unmodifiableListOf is returned.
 */
package com.obmebex.ai.obteno.game.review.game196;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListBuilder3B {
    public static List buildList(Object first, Object second, Object third) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {first, second, third});
    }
}
