/*
 * Wraps one element in a raw-typed list from ImmutableListFactory, so callers cast its items back.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_10;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListFactory {
  public static List singletonList(Object element) {
    return ImmutableListFactory.unmodifiableListOf(new Object[] { element });
  }
}
