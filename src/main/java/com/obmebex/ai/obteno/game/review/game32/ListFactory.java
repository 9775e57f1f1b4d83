/*
 * Passes exactly four values, in order, as an array to ImmutableListFactory.unmodifiableListOf and
 * returns its raw List result.
 */
package com.obmebex.ai.obteno.game.review.game32;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListFactory {

    public static List listOf(Object e1, Object e2, Object e3, Object e4) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{e1, e2, e3, e4});
    }

}
