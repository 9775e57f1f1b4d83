/*
 * Builds a two-element list of the two arguments, in order, by handing a freshly made Object array
 * to ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.r.scene16b;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairListHelper {

    @SuppressWarnings("unchecked")
    public static <T> List<T> asPairList(T letter1, T letter2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{letter1, letter2});
    }

}
