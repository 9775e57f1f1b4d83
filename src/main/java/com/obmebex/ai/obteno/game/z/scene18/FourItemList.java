/*
 * Packs four objects, in argument order, into an unmodifiable list; ZebraTouchStage uses it for
 * its four zebra bones.
 */
package com.obmebex.ai.obteno.game.z.scene18;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Wraps four objects into a list.
 */
public final class FourItemList {

    public static List toList(Object first, Object second, Object third, Object fourth) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third, fourth});
    }
}
