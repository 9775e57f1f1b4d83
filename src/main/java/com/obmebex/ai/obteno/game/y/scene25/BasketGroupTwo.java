/*
 * Packs the seven yogurt slots offered in the second find round into one unmodifiable list, in
 * argument order.
 */
package com.obmebex.ai.obteno.game.y.scene25;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class BasketGroupTwo {

    public static List createGroup(Object right1, Object right2, Object right3, Object right4,
                                   Object right5, Object right6, Object right7) {
        // Index i of the list holds argument i+1.
        return ImmutableListFactory.unmodifiableListOf(new Object[] {
            right1, right2, right3, right4, right5, right6, right7});
    }

}
