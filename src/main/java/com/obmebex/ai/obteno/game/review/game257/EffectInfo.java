/*
 * Lists the background music and sound effects for review game 257, each as a key, a MUSIC or
 * SOUND kind, a file path and a Chinese description. The descriptions group several entries as
 * random alternatives. Four touch_down_wood clips cover tapping a paddle, and ten clips,
 * right_answer_1 through vfx_perfect_1, cover the moment a star appears.
 */
package com.obmebex.ai.obteno.game.review.game257;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Carries no state of its own beyond the inherited data table.
 */
public class EffectInfo extends JadeEffectInfo {
    /**
     * The table is built in the constructor, like the voice and asset tables.
     */
    public EffectInfo() {
        // Only the two conveyor_belt loops use SOUND and .wav files; every other entry with a path
        // is MUSIC with an .mp3 under /audio/bgm or /audio/effect. The boat_in, match and boat_out
        // entries have empty paths and descriptions, so nothing in this table points them at a
        // file.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_233", "MUSIC", "/audio/bgm/bgm_v1_233.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("bg_idle_boat_3", "MUSIC", "/audio/effect/bg_idle_boat_3.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_15", "MUSIC", "/audio/effect/bg_idle_water_15.mp3", "背景循环"),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表下来"),
                new JadeEffectInfo("boat_in", "MUSIC", "", ""),
                new JadeEffectInfo("conveyor_belt_3", "SOUND", "/audio/effect/conveyor_belt_3.wav", "传送带循环，运行就放，停止就停"),
                new JadeEffectInfo("conveyor_belt_4", "SOUND", "/audio/effect/conveyor_belt_4.wav", "传送带循环，运行就放，停止就停"),
                new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击船桨：随机1"),
                new JadeEffectInfo("touch_down_wood_6", "MUSIC", "/audio/effect/touch_down_wood_6.mp3", "点击船桨：随机2"),
                new JadeEffectInfo("touch_down_wood_7", "MUSIC", "/audio/effect/touch_down_wood_7.mp3", "点击船桨：随机3"),
                new JadeEffectInfo("touch_down_wood_1", "MUSIC", "/audio/effect/touch_down_wood_1.mp3", "点击船桨：随机4"),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_19", "MUSIC", "/audio/effect/wrong_answer_19.mp3", "船桨错误摇一摇"),
                new JadeEffectInfo("boat_out", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间，随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间，随机2"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间，随机3"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间，随机4"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间，随机5"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间，随机6"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间，随机7"),
                new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", "星星出现瞬间，随机8"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "星星出现瞬间，随机9"),
                new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "星星出现瞬间，随机10"),
        };
    }
}
