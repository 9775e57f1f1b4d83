/*
 * Does the same one-element wrapping as ObjectListWrapperA: the object goes into a new array and
 * then through ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.v.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListWrapperB {

    public static List toList(Object selection) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{selection});
    }

}
