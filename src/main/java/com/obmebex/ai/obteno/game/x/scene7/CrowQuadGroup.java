/*
 * Passes four objects, in argument order, to ImmutableListFactory.unmodifiableListOf and returns
 * the resulting List unchanged.
 */
package com.obmebex.ai.obteno.game.x.scene7;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class CrowQuadGroup {

    public static List quadFamily(Object first, Object second, Object third, Object fourth) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] { first, second, third, fourth });
    }
}
