/*
 * Packs four objects, in the order given, into an unmodifiable list; CardMatchStage passes the
 * result to setEntities.
 */
package com.obmebex.ai.obteno.game.u.scene35;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ChoiceGroupA {
    public static List createGroup(Object o, Object o2, Object o3, Object o4) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{o, o2, o3, o4});
    }
}
