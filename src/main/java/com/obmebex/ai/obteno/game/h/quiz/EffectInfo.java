/*
 * Fills the inherited data array with five JadeEffectInfo entries, all of type "MUSIC" with an
 * empty third argument, one per animal key for question 11, whose sounds are kept here rather than
 * in VoiceInfo.
 */
package com.obmebex.ai.obteno.game.h.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * h测验的音乐、音效
 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("h_quiz_question_11_horse", "MUSIC", "", "horse"),
                new JadeEffectInfo("h_quiz_question_11_goat", "MUSIC", "", "goat"),
                new JadeEffectInfo("h_quiz_question_11_hen", "MUSIC", "", "hen"),
                new JadeEffectInfo("h_quiz_question_11_rhino", "MUSIC", "", "rhino"),
                new JadeEffectInfo("h_quiz_question_11_tiger", "MUSIC", "", "tiger"),
        };
    }
}
