/*
 * Puts its three arguments, in order, into a list from ImmutableListFactory.unmodifiableListOf;
 * YScene33World passes chef, yoga and yoyo through it.
 */
package com.obmebex.ai.obteno.game.y.scene33;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyListFactory {
  public static List toList(Object singleEntity, Object extraEntity1, Object extraEntity2) {
    return ImmutableListFactory.unmodifiableListOf(new Object[] { singleEntity, extraEntity1, extraEntity2 });
  }
}
