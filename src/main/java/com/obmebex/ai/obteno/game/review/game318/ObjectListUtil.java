/*
 * Builds three-element lists through ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.review.game318;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListUtil {

    public static List listOf(Object first, Object second, Object third){
        // The elements keep argument order: first, second, third.
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third});
    }

}
