/*
 * Lists the scene's sound effects under the names the world passes to createSoundNamed and
 * createAudio, such as click, fall_to, wrong_answer_21, right_answer_1 and the looping
 * bg_idle_forest_1. Each entry gives a name, a MUSIC kind, a file path and a Chinese note on when
 * the sound plays.
 */
package com.obmebex.ai.obteno.game.x.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        super();
        // The notes on the dice sounds say that click plays on a tap, wrong_answer_21 plays for
        // the shake after a wrong drop, fall_to plays when the dice returns to the hand, and
        // right_answer_1 plays when a spin lands right.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("click", "MUSIC", "", "点击筛子瞬间"),
                new JadeEffectInfo("wrong_answer_21", "MUSIC", "/audio/effect/wrong_answer_21.mp3", "筛子错误摇一摇"),
                new JadeEffectInfo("fall_to", "MUSIC", "", "筛子错误回到手上瞬间播放"),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "筛子转动正确瞬间播放"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("book_in", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("button_match_19", "MUSIC", "/audio/effect/button_match_19.mp3", ""),
                new JadeEffectInfo("book_in", "MUSIC", "", ""),
                new JadeEffectInfo("book_close", "MUSIC", "", ""),
        };
    }

}
