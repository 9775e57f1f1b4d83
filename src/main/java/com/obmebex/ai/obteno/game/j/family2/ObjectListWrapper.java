/*
 * Has the same body as ObjectListFactory.toList: the object goes into a one-element array that is
 * passed to ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.j.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListWrapper {

    public static List toList(Object item) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {item});
    }
}
