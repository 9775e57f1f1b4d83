/*
 * Registers the scene's sound effects by name, so createSoundNamed and playEffectNamed calls in
 * HScene2World, such as "2ok", "touch_down_10" and "wrong_answer_5", can resolve them.
 */
package com.obmebex.ai.obteno.game.h.scene2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        // Filled per instance by this initializer. Only touch_down_10, the two bg_idle loops and
        // wrong_answer_5 carry an mp3 path under /audio/effect/. The other entries have empty
        // paths. The fourth argument holds descriptive text, and for "2ok" that text names
        // h_scene2_2_yangyang, the line Game1Stage.setupStage speaks just before.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("light", "MUSIC", "", ""),
                new JadeEffectInfo("question_in", "MUSIC", "", ""),
                new JadeEffectInfo("shake", "MUSIC", "", ""),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("select_turn", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_finish", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_10", "MUSIC", "/audio/effect/touch_down_10.mp3", "点击字母"),
                new JadeEffectInfo("bg_idle_wind_3", "MUSIC", "/audio/effect/bg_idle_wind_3.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("1look", "MUSIC", "", ""),
                new JadeEffectInfo("2ok", "MUSIC", "", "h_scene2_2_yangyang开始时开始，音效放完自动结束"),
                new JadeEffectInfo("3finish", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "错误摇一摇"),
        };
    }
}
