/*
 * Has the same body as SingleItemList: it puts the given object into a one-element array and
 * returns ImmutableListFactory's unmodifiable, raw-typed list of it.
 */
package com.obmebex.ai.obteno.game.p.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleItemListHelper {

    public static List toList(Object ele) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {ele});
    }
}
