/*
 * Registers four MUSIC effects whose keys extend the r_quiz_question_5 prefix also used by a
 * prompt in VoiceInfo; every entry leaves its last two fields empty.
 */
package com.obmebex.ai.obteno.game.r.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏效果信息
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("r_quiz_question_5_robot", "MUSIC", "", ""),
                new JadeEffectInfo("r_quiz_question_5_girl", "MUSIC", "", ""),
                new JadeEffectInfo("r_quiz_question_5_cat", "MUSIC", "", ""),
                new JadeEffectInfo("r_quiz_question_5_dog", "MUSIC", "", ""),
        };
    }
}
