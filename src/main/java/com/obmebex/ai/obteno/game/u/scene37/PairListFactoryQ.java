/*
 * Returns whatever ImmutableListFactory.unmodifiableListOf gives for a fresh array holding a0 at
 * index 0, a1 at 1.
 */
package com.obmebex.ai.obteno.game.u.scene37;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairListFactoryQ {
    public static List listOf(Object a0, Object a1) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a0, a1});
    }
}
