/*
 * Has the same body as ListBuilder4A: four arguments go, in order, into a fresh array, and the raw
 * List from ImmutableListFactory.unmodifiableListOf is returned.
 */
package com.obmebex.ai.obteno.game.review.game196;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListBuilder4B {
    public static List buildList(Object first, Object second, Object third, Object fourth) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {first, second, third, fourth});
    }
}
