/*
 * Registers the scene's music and sound effects by name, each with a type, a path and a note. The
 * world plays them by name: fire_idle_5 as ambience, bgm_v1_230 when puzzle 1 begins, touch_down_8
 * on each press, and rotate_1 or rotate_2 from a shuffle bag on each swap.
 */
package com.obmebex.ai.obteno.game.k.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Names such as r1_1_match and r2_2_match match the track animation names that the world's
        // playGroupMatch builds from the stage and group numbers. Only fire_idle_5 is typed SOUND,
        // and every other entry is typed MUSIC.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("1aiya", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_230", "MUSIC", "/audio/bgm/bgm_v1_230.mp3", "k_scene10_5_yangyang中，人物名字开始时开始，k_scene10_13_z前结束"),
                new JadeEffectInfo("fire_idle_5", "SOUND", "/audio/effect/fire_idle_5.wav", "背景循环"),
                new JadeEffectInfo("door_open_6", "MUSIC", "/audio/effect/door_open_6.mp3", ""),
                new JadeEffectInfo("door_open_7", "MUSIC", "/audio/effect/door_open_7.mp3", ""),
                new JadeEffectInfo("game_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("r1_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("r1_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("r2_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("r2_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击选择"),
                new JadeEffectInfo("rotate_1", "MUSIC", "/audio/effect/rotate_1.mp3", "交换位置：随机1"),
                new JadeEffectInfo("rotate_2", "MUSIC", "/audio/effect/rotate_2.mp3", "交换位置：随机2"),
        };
    }
}
