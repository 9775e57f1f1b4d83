/*
 * Packs two objects into a raw two-element List through ImmutableListFactory; the door stage
 * passes its two extra doors this way.
 */
package com.obmebex.ai.obteno.game.q.scene22;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListBuilder {
    public static List of(Object entity1, Object entity2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{entity1, entity2});
    }
}
