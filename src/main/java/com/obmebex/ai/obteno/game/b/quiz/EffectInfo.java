/*
 * Registers seven quiz effects, three keyed to question 4 and four to question 10. Each is typed
 * MUSIC, with an empty path and an English word as its last field.
 */
package com.obmebex.ai.obteno.game.b.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Keys are the prefix, then the question number, then a lowercase name.
        data = new JadeEffectInfo[] {

                new JadeEffectInfo("b_quiz_question_4_brazil", "MUSIC", "", "Brazil"),
                new JadeEffectInfo("b_quiz_question_4_chinese", "MUSIC", "", "India"),
                new JadeEffectInfo("b_quiz_question_4_japan", "MUSIC", "", "Japan"),
                new JadeEffectInfo("b_quiz_question_10_beach", "MUSIC", "", "beach"),
                new JadeEffectInfo("b_quiz_question_10_insect", "MUSIC", "", "insect"),
                new JadeEffectInfo("b_quiz_question_10_road", "MUSIC", "", "road"),
                new JadeEffectInfo("b_quiz_question_10_sheep", "MUSIC", "", "sheep"),

        };
    }
}
