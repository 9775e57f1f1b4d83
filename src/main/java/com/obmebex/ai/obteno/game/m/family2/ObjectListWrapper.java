/*
 * Same body as ObjectListBuilder.wrap: the object goes into a one-slot array and comes back as
 * ImmutableListFactory's unmodifiable list.
 */
package com.obmebex.ai.obteno.game.m.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListWrapper {

    public static List wrap(Object object) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{object});
    }
}
