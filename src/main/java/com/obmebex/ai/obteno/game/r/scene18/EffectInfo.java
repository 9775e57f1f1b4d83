/*
 * Lists this scene's sounds as key, type, path and description entries in the inherited data
 * array, and the world plays them by key. For example, it loops bg_idle_forest_1 and bg_idle_water
 * from start, plays rotate_3 while a knob turns, plays button_match_2 on each button press, and
 * starts bgm_v1_338 when the question stage begins.
 */
package com.obmebex.ai.obteno.game.r.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        // Only five entries give a path and a description; the rest leave both strings empty.
        // Every entry is typed MUSIC, including short one-shot keys such as star and walk_in.
        data = new JadeEffectInfo[] {

                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("br_1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("br_match", "MUSIC", "", ""),
                new JadeEffectInfo("helicopter_appear", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

                new JadeEffectInfo("question_1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("question_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("radio_appear_1", "MUSIC", "", ""),
                new JadeEffectInfo("radio_appear_2", "MUSIC", "", ""),
                new JadeEffectInfo("radio_effect", "MUSIC", "", ""),
                new JadeEffectInfo("radio_finish", "MUSIC", "", ""),
                new JadeEffectInfo("radio_hint", "MUSIC", "", ""),
                new JadeEffectInfo("robot_appear", "MUSIC", "", ""),
                new JadeEffectInfo("star", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("rotate_3", "MUSIC", "/audio/effect/rotate_3.mp3", "旋转右边的旋钮，手停就停"),
                new JadeEffectInfo("button_match_2", "MUSIC", "/audio/effect/button_match_2.mp3", "点击左边的按键"),
                new JadeEffectInfo("1yousee", "MUSIC", "", ""),
                new JadeEffectInfo("2wozhel", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_338", "MUSIC", "/audio/bgm/bgm_v1_338.mp3", "发信号游戏从r_scene18_12_yangyang这里开始"),
                new JadeEffectInfo("4zhunbeijinr", "MUSIC", "", ""),

        };
    }
}
