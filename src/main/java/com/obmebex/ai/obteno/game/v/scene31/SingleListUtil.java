/*
 * Wraps one object into a one-element list through ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.v.scene31;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleListUtil {
	
    public static List singletonList(Object pOne) {
        return  ImmutableListFactory.unmodifiableListOf(new Object[]{pOne});
    }
}
