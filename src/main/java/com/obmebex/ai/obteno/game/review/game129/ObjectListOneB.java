/*
 * Same body as ObjectListOne: one argument goes into a one-element array passed to
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.review.game129;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListOneB {
  public static List listOf(Object e0) {
    return ImmutableListFactory.unmodifiableListOf(new Object[]{e0});
  }
}
