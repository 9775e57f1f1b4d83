/*
 * Puts one object into a one-element list with ImmutableListFactory.unmodifiableListOf, using a
 * new array.
 */
package com.obmebex.ai.obteno.game.x.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleItemListsAlt {

	public static List wrapAsList(Object e) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{e});
    }
}
