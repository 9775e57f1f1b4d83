/*
 * Puts two objects, in argument order, into a list from ImmutableListFactory; the fairy stage
 * passes its two target slots.
 */
package com.obmebex.ai.obteno.game.o.scene3;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FairyListBuilder {
    public static List build(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
