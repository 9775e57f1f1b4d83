/*
 * Puts two arguments, in order, into a new array and returns the raw List that
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.review.game217;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class Game217PairListD {

  public static List listOf(Object a, Object b) {
    return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b});
  }
}
