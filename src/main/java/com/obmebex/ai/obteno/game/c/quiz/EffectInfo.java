/*
 * Registers the four sounds of question 7, which asks which gramophone sound is cry; each id ends
 * in the name its last argument gives.
 */
package com.obmebex.ai.obteno.game.c.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("c_quiz_question_7_cry", "MUSIC","","cry"),
                new JadeEffectInfo("c_quiz_question_7_angry", "MUSIC","","angry"),
                new JadeEffectInfo("c_quiz_question_7_happy", "MUSIC","","happy"),
                new JadeEffectInfo("c_quiz_question_7_laugh", "MUSIC","","laugh")
        };
    }
}
