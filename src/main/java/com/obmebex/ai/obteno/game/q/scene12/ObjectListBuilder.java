/*
 * Packs seven objects, in argument order, into a list from
 * ImmutableListFactory.unmodifiableListOf; QScene12World uses it for its actors.
 */
package com.obmebex.ai.obteno.game.q.scene12;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListBuilder {
    public static List buildEntityList(Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{o1, o2, o3, o4, o5, o6, o7});
    }
}
