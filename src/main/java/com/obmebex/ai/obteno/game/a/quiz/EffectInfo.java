/*
 * Fills the inherited data table with three MUSIC effects for quiz question 3, suffixed africa,
 * chinese and japan, each with an empty third argument.
 */
package com.obmebex.ai.obteno.game.a.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        data = new JadeEffectInfo[] {

                // A
                new JadeEffectInfo("a_quiz_question_3_africa", "MUSIC", "", "Africa"),
                new JadeEffectInfo("a_quiz_question_3_chinese", "MUSIC", "", "Chinese"),
                new JadeEffectInfo("a_quiz_question_3_japan", "MUSIC", "", "Japan")
        };
    }
}
