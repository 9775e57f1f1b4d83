/*
 * Packs three objects, in argument order, into a new array and returns the List that the shared
 * factory builds from it.
 */
package com.obmebex.ai.obteno.game.review.game165;

import java.util.List;

public final class Game165ListHelperF {
  public static List listOfThree(Object element1, Object element2, Object element3) {
    return com.obmebex.ai.obteno.game.family.ImmutableListFactory.unmodifiableListOf(new Object[]{element1, element2, element3});
  }
}
