/*
 * Passes exactly six elements, in order and as a new array, to
 * ImmutableListFactory.unmodifiableListOf; BoneSlotStage uses it for its main slots.
 */
package com.obmebex.ai.obteno.game.j.scene27;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SlotListFactory {

    public static List toList(Object e1, Object e2,
                              Object e3, Object e4, Object e5, Object e6) {

        return ImmutableListFactory.unmodifiableListOf(new Object[]{e1, e2, e3, e4, e5, e6});
    }

}
