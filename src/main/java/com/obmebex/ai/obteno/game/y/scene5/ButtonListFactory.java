/*
 * Packs the four button slots, in the order given, into one list built by ImmutableListFactory,
 * which YScene5World then copies.
 */
package com.obmebex.ai.obteno.game.y.scene5;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ButtonListFactory {
    public static List asList(Object slotE, Object slotY, Object slotH, Object slotV) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{slotE, slotY, slotH, slotV});
    }
}
