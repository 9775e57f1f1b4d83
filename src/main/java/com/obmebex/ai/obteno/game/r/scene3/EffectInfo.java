/*
 * Declares scene 3's sound effects as JadeEffectInfo records of key, kind, path and note. Entries
 * with a path carry a note on when they play, such as the background loop or taps on the phone
 * envelope, the phone game tiles, a wrong tile flashing and the wall button. The remaining entries
 * leave path and note empty.
 */
package com.obmebex.ai.obteno.game.r.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * The class adds no behaviour of its own and only fills the inherited data array in its
 * constructor.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // The two bgm tracks are noted to start at the voice lines r_scene3_11_yangyang (password
        // game) and r_scene3_28_yangyang (gear game). 1_shoot is the only SOUND entry and every
        // other record is MUSIC.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环")
                ,new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", "点击手机信封")
                ,new JadeEffectInfo("touch_down_10", "MUSIC", "/audio/effect/touch_down_10.mp3", "点击手机游戏小块")
                ,new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "点击错误小块闪一闪")
                ,new JadeEffectInfo("touch_down_stone", "MUSIC", "/audio/effect/touch_down_stone.mp3", "点击墙上的按钮")
                ,new JadeEffectInfo("1_shoot", "SOUND", "", "")
                ,new JadeEffectInfo("action_4", "MUSIC", "", "")
                ,new JadeEffectInfo("action_5", "MUSIC", "", "")
                ,new JadeEffectInfo("alarm_1", "MUSIC", "", "")
                ,new JadeEffectInfo("alarm_2", "MUSIC", "", "")
                ,new JadeEffectInfo("button_appear", "MUSIC", "", "")
                ,new JadeEffectInfo("door_close", "MUSIC", "", "")
                ,new JadeEffectInfo("door_match", "MUSIC", "", "")
                ,new JadeEffectInfo("magic_tp_22", "MUSIC", "", "")
                ,new JadeEffectInfo("magic_tp_25", "MUSIC", "", "")
                ,new JadeEffectInfo("officer_appear", "MUSIC", "", "")
                ,new JadeEffectInfo("phone_hint", "MUSIC", "", "")
                ,new JadeEffectInfo("phone_in", "MUSIC", "", "")
                ,new JadeEffectInfo("phone_match", "MUSIC", "", "")
                ,new JadeEffectInfo("phone_out", "MUSIC", "", "")
                ,new JadeEffectInfo("put_down_photos", "MUSIC", "", "")
                ,new JadeEffectInfo("walk_1", "MUSIC", "", "")
                ,new JadeEffectInfo("walk_in", "MUSIC", "", "")
                ,new JadeEffectInfo("zoom_9", "MUSIC", "", "")
                ,new JadeEffectInfo("1you", "MUSIC", "", "")
                ,new JadeEffectInfo("2look", "MUSIC", "", "")
                ,new JadeEffectInfo("bgm_v1_326", "MUSIC", "/audio/bgm/bgm_v1_326.mp3", "按密码游戏从r_scene3_11_yangyang开始播")
                ,new JadeEffectInfo("4jinjirenwu", "MUSIC", "", "")
                ,new JadeEffectInfo("5ok", "MUSIC", "", "")
                ,new JadeEffectInfo("bgm_v1_327", "MUSIC", "/audio/bgm/bgm_v1_327.mp3", "齿轮游戏从r_scene3_28_yangyang开始播")
                ,new JadeEffectInfo("7zhuanchang", "MUSIC", "", "")
                
        };
    }
}
