/*
 * Puts one value into a one-element array and returns the raw List that
 * ImmutableListFactory.unmodifiableListOf builds, the same body as SingleListHelper.ofOne.
 */
package com.obmebex.ai.obteno.game.v.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleListUtil {

    public static List ofOne(Object value) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{value});
    }
}
