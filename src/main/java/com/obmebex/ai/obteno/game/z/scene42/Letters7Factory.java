/*
 * Puts its seven arguments, in order, into a new array and returns the list
 * ImmutableListFactory.unmodifiableListOf builds from that array.
 */
package com.obmebex.ai.obteno.game.z.scene42;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class Letters7Factory {

    public static List listOf(Object item1, Object item2, Object item3, Object item4, Object item5, Object item6, Object item7) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item1, item2, item3, item4, item5, item6, item7});
    }
}
