/*
 * Builds a two-element list through ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.t.scene17;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListUtil {
  /**
   * Packs both arguments into an array in call order and returns a raw List.
   */
  public static List listOf(Object first, Object second) {
    return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
  }
}
