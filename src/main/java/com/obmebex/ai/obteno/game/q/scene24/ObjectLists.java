/*
 * Packs two items, in order, into an Object array and returns whatever list the shared list
 * factory builds from that array.
 */
package com.obmebex.ai.obteno.game.q.scene24;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectLists {
    @SuppressWarnings("unchecked")
    public static <T> List<T> listOf(T item1, T item2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item1, item2});
    }
}
