/*
 * Hands a one-element array built from its argument to ImmutableListFactory.unmodifiableListOf and
 * returns the result.
 */
package com.obmebex.ai.obteno.game.i.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import java.util.List;

public final class OneArgListC {
    public static List of(Object e1) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] { e1 });
    }
}
