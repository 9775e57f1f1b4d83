/*
 * Wraps its two arguments, in order, in an array, passes it to
 * ImmutableListFactory.unmodifiableListOf, and returns the result as a raw List.
 */
package com.obmebex.ai.obteno.game.review.game142;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairListUtil {

    public static List listOfPair(Object elem1, Object elem2) {
    	return ImmutableListFactory.unmodifiableListOf(new Object[]{ elem1, elem2 });
    }
}
