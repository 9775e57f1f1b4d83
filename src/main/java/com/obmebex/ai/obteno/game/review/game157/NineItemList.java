package com.obmebex.ai.obteno.game.review.game157;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class NineItemList {
    /**
     * Puts the nine arguments, in order, into a fresh array for the factory. Nulls are passed on
     * as they are.
     */
    public static List of(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b, c, d, e, f, g, h, i});
    }
}
