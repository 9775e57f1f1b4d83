/*
 * Wraps one element in an unmodifiable one-item list so a lone word can be concatenated with
 * word-group lists.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_1;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class OnsetFamilyList {

   public static List toList(Object element) {
      return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
   }
}
