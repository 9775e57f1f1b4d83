package com.obmebex.ai.obteno.game.r.scene18;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Fixed-arity helper for building small lists.
 */
public final class ObjectLists {
  /**
   * Returns the two arguments as a list, in argument order.
   */
  public static List listOf(final Object o0, final Object o1) {
    return ImmutableListFactory.unmodifiableListOf(new Object[] {o0, o1});
  }
}
