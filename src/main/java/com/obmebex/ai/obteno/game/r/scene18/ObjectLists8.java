/*
 * Raw-typed helper for exactly eight values, in argument order. It packs them into one Object
 * array, passes that array to ImmutableListFactory.unmodifiableListOf and returns the raw List it
 * gets back, so callers get no element type checking.
 */
package com.obmebex.ai.obteno.game.r.scene18;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectLists8 {
  public static List listOf(
      final Object o0,
      final Object o1,
      final Object o2,
      final Object o3,
      final Object o4,
      final Object o5,
      final Object o6,
      final Object o7) {
    return ImmutableListFactory.unmodifiableListOf(
        new Object[] {o0, o1, o2, o3, o4, o5, o6, o7});
  }
}
