/*
 * Declares scene28's thirty-three sound effects, each as a key, a type, an optional file path and
 * an optional note.
 */
package com.obmebex.ai.obteno.game.f.scene28;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Shares put_down_photos and fairy_action through fairy_action_3 with scene27's table and adds
 * fairy_action_4.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Nine entries name a file under /audio/effect and the other twenty-four leave path and note
     * empty. fire_idle_5 is the only SOUND entry and the only .wav file, and its note marks it as
     * a background loop, just as rotate_8's note marks it as a looping sound for the rotation
     * game. Keys that begin with digits, 1camera through 5know, must be used exactly as written.
     */
    public EffectInfo() {

        // @formatter:off
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("walk_in", "MUSIC", "", ""),
            new JadeEffectInfo("game_1_1_match", "MUSIC", "", ""),
            new JadeEffectInfo("select_in_1", "MUSIC", "", ""),
            new JadeEffectInfo("game_2_1_match", "MUSIC", "", ""),
            new JadeEffectInfo("fire", "MUSIC", "", ""),
            new JadeEffectInfo("fire_effect", "MUSIC", "", ""),
            new JadeEffectInfo("paper_animation", "MUSIC", "", ""),
            new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击选择"),
            new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", ""),
            new JadeEffectInfo("wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3", ""),
            new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击选择笔"),
            new JadeEffectInfo("right_answer_31", "MUSIC", "/audio/effect/right_answer_31.mp3", ""),
            new JadeEffectInfo("rotate_8", "MUSIC", "/audio/effect/rotate_8.mp3", "旋转游戏，循环"),
            new JadeEffectInfo("star", "MUSIC", "", ""),
            new JadeEffectInfo("fire_idle_5", "SOUND", "/audio/effect/fire_idle_5.wav", "背景循环"),
            new JadeEffectInfo("fire_effect_1", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action_2", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action_3", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action_4", "MUSIC", "", ""),
            new JadeEffectInfo("paper_in", "MUSIC", "", ""),
            new JadeEffectInfo("paper_out", "MUSIC", "", ""),
            new JadeEffectInfo("bubble", "MUSIC", "", ""),
            new JadeEffectInfo("door_appear", "MUSIC", "", ""),
            new JadeEffectInfo("magic_tp_11", "MUSIC", "/audio/effect/magic_tp_11.mp3", ""),
            new JadeEffectInfo("magic_tp_22", "MUSIC", "/audio/effect/magic_tp_22.mp3", ""),
            new JadeEffectInfo("1camera", "MUSIC", "", ""),
            new JadeEffectInfo("2look", "MUSIC", "", ""),
            new JadeEffectInfo("3what", "MUSIC", "", ""),
            new JadeEffectInfo("4go", "MUSIC", "", ""),
            new JadeEffectInfo("5know", "MUSIC", "", ""),

        };
        // @formatter:on
    }
}
