/*
 * Builds a four-element list: the arguments go, in order, into a new array passed to
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.d.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import java.util.List;

public final class QuadListHelperW {
    public static List listOf(Object first, Object second, Object third, Object fourth) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third, fourth});
    }
}
