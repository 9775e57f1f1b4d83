/*
 * Wraps its four arguments in an Object array and returns the list that
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.z.scene8;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListUtil {
    public static List asList(Object first, Object second, Object third, Object fourth) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third, fourth});
    }
}
