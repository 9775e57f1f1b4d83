/*
 * Wraps two objects, first then second, into a two-element list built by
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.y.scene7;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairLists {
   public static List pairToList(Object first, Object second) {
      return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
   }
}
