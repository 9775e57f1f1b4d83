/*
 * Builds the same single-element unmodifiable raw List as ObjectListFactory, through the same
 * ImmutableListFactory call.
 */
package com.obmebex.ai.obteno.game.l.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListHelper {

    public static List listOf(Object o) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{o});
    }
}
