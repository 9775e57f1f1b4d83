/*
 * Lists the sound effects and background music for scene 17a as JadeEffectInfo entries, which the
 * constructor stores in the inherited data array. Each entry carries a key, a kind, a file path
 * and a note, and every kind here is MUSIC.
 */
package com.obmebex.ai.obteno.game.e.scene17a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * The notes mark touch_down_7 and touch_down_9 as the two random choices for tapping a bubble,
     * and wrong_answer_8 as the shake played at a wrong spot.
     */
    public EffectInfo() {

        data = new JadeEffectInfo[]{
                new JadeEffectInfo("transition_in", "MUSIC", "", "")
                ,new JadeEffectInfo("book_in", "MUSIC", "", "")
                ,new JadeEffectInfo("book_animation", "MUSIC", "", "")
                ,new JadeEffectInfo("book_animation_1", "MUSIC", "", "")
                ,new JadeEffectInfo("book_out", "MUSIC", "", "")
                ,new JadeEffectInfo("door_in", "MUSIC", "", "")
                ,new JadeEffectInfo("door_open", "MUSIC", "", "")
                ,new JadeEffectInfo("put_down_photos", "MUSIC", "", "")
                ,new JadeEffectInfo("match", "MUSIC", "", "")
                ,new JadeEffectInfo("fail", "MUSIC", "", "")
                ,new JadeEffectInfo("enemy_1_boom", "MUSIC", "", "")
                ,new JadeEffectInfo("touch_down_7", "MUSIC", "/audio/effect/touch_down_7.mp3", "点击泡泡：随机1")
                ,new JadeEffectInfo("touch_down_9", "MUSIC", "/audio/effect/touch_down_9.mp3", "点击泡泡：随机2")
                ,new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "到错误位置摇一摇")
                ,new JadeEffectInfo("enemy_1_wave", "MUSIC", "", "")
                ,new JadeEffectInfo("egg_throw", "MUSIC", "", "")
                ,new JadeEffectInfo("egg_back", "MUSIC", "", "")
                ,new JadeEffectInfo("door_in_1", "MUSIC", "", "")
                ,new JadeEffectInfo("gun_1_match", "MUSIC", "", "")
                ,new JadeEffectInfo("gun_2_match", "MUSIC", "", "")
                ,new JadeEffectInfo("enemy_1_reset", "MUSIC", "", "黑色进来电磁的声音")
                ,new JadeEffectInfo("action_4", "MUSIC", "", "")
                ,new JadeEffectInfo("action_5", "MUSIC", "", "")
                ,new JadeEffectInfo("magic_tp_13", "MUSIC", "/audio/effect/magic_tp_13.mp3", "")
                ,new JadeEffectInfo("magic_tp_22", "MUSIC", "/audio/effect/magic_tp_22.mp3", "")
                ,new JadeEffectInfo("bubble", "MUSIC", "", "")
                ,new JadeEffectInfo("back", "MUSIC", "", "")
                ,new JadeEffectInfo("goodjob", "MUSIC", "", "")
                ,new JadeEffectInfo("yellow", "MUSIC", "", "")
                ,new JadeEffectInfo("bgm_v1_29", "MUSIC", "/audio/bgm/bgm_v1_29.mp3", "e_scene17a_5_yangyang开始时开始，e_scene17a_7_z前结束")
                ,new JadeEffectInfo("look", "MUSIC", "", "")
                ,new JadeEffectInfo("bgm_v1_30", "MUSIC", "/audio/bgm/bgm_v1_30.mp3", "e_scene17a_10a_yangyang开始时开始（1.2秒），e_scene17a_12_z前结束")};
    }
}
