/*
 * Wraps one value in a one-element array and returns the list ImmutableListFactory builds from it.
 */
package com.obmebex.ai.obteno.game.l.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectSingleList {

    public static List toList (Object a) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {a});
    }
}
