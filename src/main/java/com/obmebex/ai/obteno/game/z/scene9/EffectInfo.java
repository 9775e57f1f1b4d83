/*
 * Lists the scene's sound effects as JadeEffectInfo rows of key, kind, file path and a Chinese
 * label, which ZScene9World plays by key through createAudio and createSoundNamed.
 */
package com.obmebex.ai.obteno.game.z.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only bg_idle_forest_1, touch_down_27, card_move_1 and the four wrong_answer rows carry a
        // file path; the others leave path and label empty. The four wrong_answer keys are the
        // pool from which onWrongTouch picks one at random, matching their labels numbered 1 to 4.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击选择"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "卡片错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", "卡片错误摇一摇：随机2"),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "卡片错误摇一摇：随机3"),
                new JadeEffectInfo("wrong_answer_17", "MUSIC", "/audio/effect/wrong_answer_17.mp3", "卡片错误摇一摇：随机4"),
                new JadeEffectInfo("1_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("2_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("3_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("4_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("butterfly_in", "MUSIC", "", ""),
                new JadeEffectInfo("run_in", "MUSIC", "", ""),
        };
    }

}
