/*
 * Lists the scene's sounds as keyed entries, each of type MUSIC with a path and a note, and the
 * world plays them by key: bgm_v1_225 when the broom game starts, the two bg_idle sounds at scene
 * start, touch_down_5 and touch_down_metal on pressing the broom and the tool, spin_6 as either
 * flies out, and flag_walk_2 looped while the flag is dragged.
 */
package com.obmebex.ai.obteno.game.k.scene2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        // Filled in an instance initializer, so data is set on every new EffectInfo; each key must
        // match the name the world passes to createSoundNamed, playMusicNamed, createAudio or
        // playEffectNamed.
        data = new JadeEffectInfo[]{

                // 音乐
                new JadeEffectInfo("bgm_v1_225",  "MUSIC", "/audio/bgm/bgm_v1_225.mp3", "k_scene2_3_yangyang中，人物名字开始时开始，k_scene2_9_all前结束"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),

                new JadeEffectInfo("car_in", "MUSIC", "", ""),
                new JadeEffectInfo("car_go", "MUSIC", "", ""),
                new JadeEffectInfo("flag_appear", "MUSIC", "/audio/effect/flag_appear.mp3", ""),

                new JadeEffectInfo("bridge_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("bridge_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("bridge_3_match", "MUSIC", "", ""),

                new JadeEffectInfo("broom_in",  "MUSIC", "", ""),
                new JadeEffectInfo("car_out",   "MUSIC", "", ""),

                new JadeEffectInfo("flag_match", "MUSIC", "/audio/effect/flag_match.mp3", ""),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", ""),
                new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3",  ""),

                new JadeEffectInfo("broom_1_match", "MUSIC", "", ""),

                new JadeEffectInfo("tool_in", "MUSIC", "", ""),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", ""),

                new JadeEffectInfo("touch_down_5",  "MUSIC", "/audio/effect/touch_down_5.mp3",     "点击扫把"),
                new JadeEffectInfo("touch_down_metal",  "MUSIC", "/audio/effect/touch_down_metal.mp3",     "点击斧子"),

                new JadeEffectInfo("spin_6", "MUSIC", "", "扫把和斧子出去瞬间"),
                new JadeEffectInfo("flag_walk_2", "MUSIC", "/audio/effect/flag_walk_2.mp3", "拖旗子：循环"),
        };
    }
}
