/*
 * Registers every scene 15 sound effect as a MUSIC entry with a key, a file path (some left empty)
 * and a note. NScene15World plays bg_idle_water_5 with createAudio when the scene starts. Inside
 * the match stage it picks the other entries by key through createSoundNamed.
 */
package com.obmebex.ai.obteno.game.n.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // In the match stage, a press plays touch_down_metal_1 for a correct slot,
        // touch_down_metal_5 for tag 11 and touch_down_27 otherwise. A success plays move_place_5.
        // A failure plays wrong_answer_13 for tag 11, or else one of wrong_answer_22 and
        // wrong_answer_23 picked at random. 2keneng plays once when the stage is set up.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_water_5", "MUSIC", "/audio/effect/bg_idle_water_5.wav", "背景循环"),

                new JadeEffectInfo("boat_in", "MUSIC", "", ""),//小船移动
                new JadeEffectInfo("crab_in", "MUSIC", "", ""),//小螃蟹移动
                new JadeEffectInfo("crab_jump", "MUSIC", "", ""),//小螃蟹跳
                new JadeEffectInfo("necklace_animation", "MUSIC", "", ""),
                new JadeEffectInfo("right_1_hint", "MUSIC", "", ""),//项链1提示
                new JadeEffectInfo("right_1_match", "MUSIC", "", ""),//项链1移动
                new JadeEffectInfo("zoom", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击选择项链"),
                new JadeEffectInfo("move_place_5", "MUSIC", "", "选中项链飞过去的瞬间"),
                new JadeEffectInfo("touch_down_metal_5", "MUSIC", "/audio/effect/touch_down_metal_5.mp3", "点击瓶子"),
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "瓶子错误的摇一摇"),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击其他"),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "其他错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "其他错误摇一摇：随机2"),

                new JadeEffectInfo("1chou", "MUSIC", "", ""),
                new JadeEffectInfo("2keneng", "MUSIC", "", "语音：n_scene15_3_yangyang开始放"),
                new JadeEffectInfo("3duile", "MUSIC", "", ""),
                new JadeEffectInfo("4ohou", "MUSIC", "", ""),
                new JadeEffectInfo("5zhuishang", "MUSIC", "", ""),


        };
    }
}
