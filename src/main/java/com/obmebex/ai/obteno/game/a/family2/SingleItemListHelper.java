/*
 * Has the same body as SingleItemList: one argument goes into an array for ImmutableListFactory's
 * unmodifiable list.
 */
package com.obmebex.ai.obteno.game.a.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleItemListHelper {
    public static List listOf(Object p1) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{p1});
    }
}
