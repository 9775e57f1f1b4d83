/*
 * Lists four MUSIC sound keys named for quiz question 6 (quail, bird, cow and dog), each with an
 * empty path and note; the quail key matches the voice prompt that asks which sound is a quail's
 * wings.
 */
package com.obmebex.ai.obteno.game.q.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("q_quiz_question_6_quail", "MUSIC", "", ""),
                new JadeEffectInfo("q_quiz_question_6_bird", "MUSIC", "", ""),
                new JadeEffectInfo("q_quiz_question_6_cow", "MUSIC", "", ""),
                new JadeEffectInfo("q_quiz_question_6_dog", "MUSIC", "", ""),

        };
    }
}
