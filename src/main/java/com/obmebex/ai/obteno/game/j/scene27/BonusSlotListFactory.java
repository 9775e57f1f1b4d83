package com.obmebex.ai.obteno.game.j.scene27;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Builds the nine-slot list of extra entities for the matching stage.
 */
public final class BonusSlotListFactory {

    /**
     * Returns an unmodifiable list holding exactly the nine arguments, in argument order.
     */
    public static List toList(Object obj1, Object obj2, Object obj3,
                              Object obj4, Object obj5, Object obj6,
                              Object obj7, Object obj8, Object obj9) {

        return ImmutableListFactory.unmodifiableListOf(new Object[]{obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9});
    }

}
