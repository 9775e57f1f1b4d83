/*
 * Wraps one object in a one-element list built by ImmutableListFactory from a new array.
 */
package com.obmebex.ai.obteno.game.x.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleItemLists {

	public static List wrapAsList(Object e) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{e});
    }

}
