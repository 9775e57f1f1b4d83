/*
 * Lists the music and sound effects the scene plays by name. KScene25aWorld starts the background
 * track in GameRound.startLevel. The touch, shake and wrong-answer sounds are picked by control
 * tag when a piece is pressed or wrongly paired.
 */
package com.obmebex.ai.obteno.game.k.scene25a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Each entry's name is the string passed to playMusicNamed or createSoundNamed in KScene25aWorld.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Tag-to-sound pairs in KScene25aWorld: on press, tag 1 plays touch_down_5, 2 plays
        // touch_down_metal_4, 3 plays touch_down_wood_5 and any other tag plays touch_down_cloth;
        // on a wrong pair, tag 1 plays wrong_answer_15, 2 plays shake_1, and 3 or any other tag
        // plays wrong_answer_5.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("1haha", "MUSIC", "", ""),
                new JadeEffectInfo("2tasty", "MUSIC", "", ""),
                new JadeEffectInfo("3oh", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_242", "MUSIC", "/audio/bgm/bgm_v1_242.mp3", "k_scene25a_3_yangyang中，人物名字开始时开始，k_scene25a_5_kimchikim前结束"),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("2_match", "MUSIC", "", ""),
                new JadeEffectInfo("3_match", "MUSIC", "", ""),
                new JadeEffectInfo("4_match", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_3", "MUSIC", "/audio/effect/select_in_3.mp3", ""),
                new JadeEffectInfo("select_out_1", "MUSIC", "/audio/effect/select_out_1.mp3", ""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击瓶子"),
                new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击木桶"),
                new JadeEffectInfo("touch_down_metal_4", "MUSIC", "/audio/effect/touch_down_metal_4.mp3", "点击水壶"),
                new JadeEffectInfo("touch_down_cloth", "MUSIC", "/audio/effect/touch_down_cloth.mp3", "点击毛巾"),
                new JadeEffectInfo("wrong_answer_15", "MUSIC", "/audio/effect/wrong_answer_15.mp3", "瓶子错误摇一摇"),
                new JadeEffectInfo("shake_1", "MUSIC", "/audio/effect/shake_1.mp3", "水壶错误摇一摇"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "毛巾错误摇一摇；水桶错误摇一摇"),

        };
    }
}
