/*
 * Packs eight arguments, in call order and with nulls allowed, into one array and returns whatever
 * ImmutableListFactory.unmodifiableListOf builds from that array.
 */
package com.obmebex.ai.obteno.game.f.scene10;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListFactory {

    public static List toList(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        Object[] result = new Object[] { p1, p2, p3, p4, p5, p6, p7, p8 };
        return ImmutableListFactory.unmodifiableListOf(result);
    }

}
