/*
 * Lists four sound effects for question 13. Each one pairs an id that extends d_quiz_question_13
 * with the type "MUSIC" and a short name.
 */
package com.obmebex.ai.obteno.game.d.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The last argument repeats the final part of each id. For example,
        // d_quiz_question_13_duck gets "duck".
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("d_quiz_question_13_duck","MUSIC","","duck"),
                new JadeEffectInfo("d_quiz_question_13_snake","MUSIC","","snake"),
                new JadeEffectInfo("d_quiz_question_13_hen","MUSIC","","hen"),
                new JadeEffectInfo("d_quiz_question_13_pigeon","MUSIC","","pigeon"),
        };
    }

}
