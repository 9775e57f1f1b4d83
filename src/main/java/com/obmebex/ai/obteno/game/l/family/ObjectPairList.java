/*
 * Packs two values, in argument order, into an array that ImmutableListFactory turns into the
 * returned list.
 */
package com.obmebex.ai.obteno.game.l.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectPairList {

    public static List toList (Object a, Object b) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {a, b});
    }
}
