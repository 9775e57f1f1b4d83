/*
 * Puts the single argument into a new one-element array and returns
 * ImmutableListFactory.unmodifiableListOf's list of it.
 */
package com.obmebex.ai.obteno.game.d.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import java.util.List;

public final class SingleListHelperA {
    public static List listOf(Object element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }
}
