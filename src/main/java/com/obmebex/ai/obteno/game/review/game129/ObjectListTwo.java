/*
 * Packs two arguments, in order, into a new array and returns
 * ImmutableListFactory.unmodifiableListOf's result as a raw List.
 */
package com.obmebex.ai.obteno.game.review.game129;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListTwo {
  public static List listOf(Object e0, Object e1) {
    return ImmutableListFactory.unmodifiableListOf(new Object[]{e0, e1});
  }
}
