/*
 * Puts four arguments, in order a b c d, into a new array and returns the raw List that
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.review.game217;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class Game217QuadListB {

  public static List listOf(Object a, Object b, Object c, Object d) {
    return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b, c, d});
  }
}
