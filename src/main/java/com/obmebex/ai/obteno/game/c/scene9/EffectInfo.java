/*
 * Fills the inherited data array with the sound-effect table for the c.scene9 scene, one
 * JadeEffectInfo per effect, every entry of kind MUSIC. Each entry passes a key, the kind, an
 * audio path that either starts with /audio/ or is left empty, and a Chinese note on when the
 * effect plays.
 */
package com.obmebex.ai.obteno.game.c.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 效果音
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Each new instance assigns a freshly built array literal to data, so separate instances do
     * not share one array through this constructor.
     */
    public EffectInfo() {
        // The notes group alternatives: touch_down_14, touch_down_20 and touch_down_5 are random
        // choices 1 to 3 for tapping a fruit, the two wrong_answer entries are choices for a wrong
        // fruit shaking, and bgm_v1_75 starts with voice line c_scene9_4_yangyang and ends before
        // c_scene9_6_z.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_cry", "MUSIC", "/audio/effect/bg_idle_cry.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("bag_appear", "MUSIC", "", ""),
                new JadeEffectInfo("bag_finish_1", "MUSIC", "", ""),
                new JadeEffectInfo("bag_finish_2", "MUSIC", "", ""),
                new JadeEffectInfo("bag_shake", "MUSIC", "", ""),
                new JadeEffectInfo("change", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_3_match", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("celebrate_2", "MUSIC", "/audio/effect/celebrate_2.mp3", ""),
                new JadeEffectInfo("touch_down_14", "MUSIC", "/audio/effect/touch_down_14.mp3", "点击果实：随机1"),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击果实：随机2"),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击果实：随机3"),
                new JadeEffectInfo("wrong_answer_4", "MUSIC", "/audio/effect/wrong_answer_4.mp3", "果实错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "果实错误摇一摇：随机2"),
                new JadeEffectInfo("1tree", "MUSIC", "", ""),
                new JadeEffectInfo("2fly", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_75", "MUSIC", "/audio/bgm/bgm_v1_75.mp3", "c_scene9_4_yangyang开始时开始，c_scene9_6_z前结束"),
                new JadeEffectInfo("3bag", "MUSIC", "", ""),
                new JadeEffectInfo("4good", "MUSIC", "", ""),

        };
    }

}
