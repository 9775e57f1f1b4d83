/*
 * Wraps three objects, in argument order, into a fresh three-element array and returns
 * ImmutableListFactory.unmodifiableListOf of it.
 */
package com.obmebex.ai.obteno.game.d.scene33;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListFactory{

    public static List listOfThree(Object item1, Object item2, Object item3) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item1, item2, item3});
    }
}
