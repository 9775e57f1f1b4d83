package com.obmebex.ai.obteno.game.h.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Builds a list holding a single element.
 */
public final class SingleListFactory {
  /**
   * Always returns exactly one element, built from a new array on each call.
   */
  public static List toList(Object element) {
    return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
  }

}
