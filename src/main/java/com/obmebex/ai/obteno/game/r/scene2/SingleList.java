/*
 * Builds a one-element raw List by passing a single-slot Object array to ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.r.scene2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleList {

    public static List listOfOne(Object a) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a});
    }

}
