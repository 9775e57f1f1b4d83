/*
 * Same three-slot packing as TripleLists: the arguments go in order into an Object array for
 * ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.r.scene2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class TripleListsAlt {

    public static List listOfThree(Object a, Object b, Object c) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b, c});
    }

}
