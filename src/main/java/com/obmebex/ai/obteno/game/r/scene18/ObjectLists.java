/*
 * Builds a List<T> of two values by packing them, in order, into an Object array for
 * ImmutableListFactory.unmodifiableListOf and returning its result under an unchecked cast.
 */
package com.obmebex.ai.obteno.game.r.scene18;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectLists {
  @SuppressWarnings("unchecked")
  public static <T> List<T> listOf(final T o0, final T o1) {
    return ImmutableListFactory.unmodifiableListOf(new Object[] {o0, o1});
  }
}
