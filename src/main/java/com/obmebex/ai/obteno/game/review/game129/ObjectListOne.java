/*
 * Packs one argument into a one-element array and returns
 * ImmutableListFactory.unmodifiableListOf's result as a raw List.
 */
package com.obmebex.ai.obteno.game.review.game129;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListOne {
  public static List listOf(Object e0) {
    return ImmutableListFactory.unmodifiableListOf(new Object[]{e0});
  }
}
