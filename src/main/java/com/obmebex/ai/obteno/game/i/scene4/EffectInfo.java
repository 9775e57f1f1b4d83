/*
 * Lists scene4's 26 sound effects as JadeEffectInfo entries of key, type, path and note, assigned
 * to data in the constructor.
 */
package com.obmebex.ai.obteno.game.i.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏声音.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Four entries are typed SOUND (rotate_1, button_match_4, action_5, fly_2) and the rest
        // MUSIC. Five entries give a path made of /audio/effect/ or /audio/bgm/ plus the key and
        // .mp3; the others are empty. The bgm_v1_62 note cites i_scene4_3a_yangyang,
        // i_scene4_5a_bigi, i_scene4_12a_yangyang and i_scene4_13_bigi, all keys in scene4's voice
        // table, so keep the note in step if those keys change. star_9, put_down_photos and 2bgm
        // also appear in scene1's table with their own notes.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("rotate_1", "SOUND", "/audio/effect/rotate_1.mp3", "滑动滑块交换位置"),
                new JadeEffectInfo("star_9", "MUSIC", "", "第一次滑块游戏完成瞬间播放"),
                new JadeEffectInfo("button_match_4", "SOUND", "/audio/effect/button_match_4.mp3", "按按钮"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "第二次滑块游戏完成瞬间播放；按钮游戏结束瞬间播放"),
                new JadeEffectInfo("bubble_8", "MUSIC", "", ""),
                new JadeEffectInfo("button_in_1", "MUSIC", "/audio/effect/button_in_1.mp3", ""),
                new JadeEffectInfo("curtain_animagtion_1", "MUSIC", "", ""),
                new JadeEffectInfo("curtain_animagtion_2", "MUSIC", "", ""),
                new JadeEffectInfo("curtain_animagtion_3", "MUSIC", "", ""),
                new JadeEffectInfo("curtain_close", "MUSIC", "", ""),
                new JadeEffectInfo("curtain_light", "MUSIC", "", ""),
                new JadeEffectInfo("curtain_light_1", "MUSIC", "", ""),
                new JadeEffectInfo("curtain_open", "MUSIC", "", ""),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "SOUND", "", ""),
                new JadeEffectInfo("curtain_animagtion_4", "MUSIC", "", ""),
                new JadeEffectInfo("fly_2", "SOUND", "", ""),
                new JadeEffectInfo("dragonfly_fly_idle", "MUSIC", "", "按钮的同时循环播放，开始就开始，按钮结束就停"),
                new JadeEffectInfo("bgm_v1_62", "MUSIC", "/audio/bgm/bgm_v1_62.mp3", "1.i_scene4_3a_yangyang中，人物名字开始时开始（第1.0秒），i_scene4_5a_bigi前结束 2. i_scene4_12a_yangyang中，人物名字开始时开始（第1.0秒），i_scene4_13_bigi前结束"),
                new JadeEffectInfo("1bgm", "MUSIC", "", ""),
                new JadeEffectInfo("2bgm", "MUSIC", "", ""),
                new JadeEffectInfo("3bgm", "MUSIC", "", ""),
        };
    }
}
