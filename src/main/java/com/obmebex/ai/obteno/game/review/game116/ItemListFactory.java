/*
 * Packs four objects, in the order given, into one list through
 * ImmutableListFactory.unmodifiableListOf; the world uses it to register its four direction button
 * slots.
 */
package com.obmebex.ai.obteno.game.review.game116;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ItemListFactory {

	public static List createItemList(Object buttonLeft, Object buttonRight, Object buttonUp, Object buttonDown) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{buttonLeft, buttonRight, buttonUp, buttonDown});
	}

}
