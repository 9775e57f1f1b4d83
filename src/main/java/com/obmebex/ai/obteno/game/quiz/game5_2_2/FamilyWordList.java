/*
 * Wraps one word the same way; QuizGame5_2_2Asset puts the result before wordList when loading
 * card Spine entries.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyWordList {

    public static List<String> wordsOf(Object letter) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{letter});
    }

}
