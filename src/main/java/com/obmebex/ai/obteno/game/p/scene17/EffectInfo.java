/*
 * Lists this scene's sound entries as JadeEffectInfo records, each with a key, a playback type
 * tag, a file path and a description, stored in the inherited data array by the constructor.
 */
package com.obmebex.ai.obteno.game.p.scene17;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Every entry is tagged MUSIC except smoke_idle, which is tagged SOUND; the Chinese
        // descriptions mark the two background loops, the tap and shake-on-wrong cues for the fish
        // and seasoning bottles, and the named voice lines at which the BGM starts and fades out.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3","背景循环"),
                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3","背景循环"),

                // spine音效
                 new JadeEffectInfo("box_in_1", "MUSIC",   "/audio/effect/box_in_1.mp3" ,""),
				new JadeEffectInfo("box_out", "MUSIC",   "" ,""),
				new JadeEffectInfo("fish_1_cook", "MUSIC",   "" ,""),
				new JadeEffectInfo("fish_1_reverse", "MUSIC",   "" ,""),
				new JadeEffectInfo("fish_1_settle_oven", "MUSIC",   "" ,""),
				new JadeEffectInfo("fish_1_skewer", "MUSIC",   "" ,""),
				new JadeEffectInfo("oven_turn_on", "MUSIC",   "" ,""),
				new JadeEffectInfo("smoke_idle", "SOUND",   "" ,""),
				new JadeEffectInfo("stick_in", "MUSIC"      ,"" ,""),
				new JadeEffectInfo("transition_in", "MUSIC",   "" ,""),

                new JadeEffectInfo("touch_down_5", "MUSIC",   "/audio/effect/touch_down_5.mp3" ,"点击选择鱼"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC",   "/audio/effect/wrong_answer_5.mp3" ,"鱼错误摇一摇"),
                new JadeEffectInfo("wrong_answer_21", "MUSIC",   "/audio/effect/wrong_answer_21.mp3" ,"调料瓶错误摇一摇"),
                new JadeEffectInfo("touch_down_8", "MUSIC",   "/audio/effect/touch_down_8.mp3" ,"点击选择调料瓶子"),

                new JadeEffectInfo("oven_idle", "MUSIC",   "" ,""),
				new JadeEffectInfo("salt_match", "MUSIC",   "" ,""),
				new JadeEffectInfo("salt_pepper_in", "MUSIC",   "" ,""),

                // BGM
                new JadeEffectInfo("bgm_v1_313", "MUSIC", "/audio/bgm/bgm_v1_313.mp3","游戏BGM：语音p_scene17_2_yangyang开始播放；p_scene17_16_z开始渐隐消失")
        };
    }

}
