/*
 * Packs two objects into a two-element array in argument order and returns the list that
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.t.scene1;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectPairs {
    public static List of(Object object0, Object object1) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] { object0, object1 });
    }
}
