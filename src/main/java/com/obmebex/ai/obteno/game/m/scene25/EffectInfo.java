/*
 * Lists the sound clips this scene can play: the constructor fills the inherited data array with
 * twenty-nine JadeEffectInfo entries, each giving a lookup name, a kind, an asset path and a note.
 * Every entry is MUSIC except sleep_bear_finish, which is SOUND, and most entries leave both path
 * and note empty.
 */
package com.obmebex.ai.obteno.game.m.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Five entries carry a path: touch_down_5, wrong_answer_5 and bg_idle_bird under
        // /audio/effect, and the two bgm_v1 tracks under /audio/bgm. The Chinese notes say tap to
        // select, shake back on a wrong answer, background loop, and a looping rocking chair for
        // shake. Each bgm note names the VoiceInfo keys that bound the track: bgm_v1_253 runs from
        // m_scene25_7_yangyang to before m_scene25_12_yangyang, and bgm_v1_254 from
        // m_scene25_13_yangyang to before m_scene25_18_z.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("baby_bubble_pillow",      "MUSIC", "", ""),
                new JadeEffectInfo("bear_match",      "MUSIC", "", ""),
                new JadeEffectInfo("bear_reset",      "MUSIC", "", ""),
                new JadeEffectInfo("game_1_1_match",      "MUSIC", "", ""),
                new JadeEffectInfo("jump_in",      "MUSIC", "", ""),
                new JadeEffectInfo("jump_out",      "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos",      "MUSIC", "", ""),
                new JadeEffectInfo("turn",      "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_5",      "MUSIC", "/audio/effect/touch_down_5.mp3",      "点击选择"),
                new JadeEffectInfo("wrong_answer_5",      "MUSIC", "/audio/effect/wrong_answer_5.mp3",      "错误摇一摇回去"),
                new JadeEffectInfo("diaper_match",      "MUSIC", "", ""),
                new JadeEffectInfo("milk_match",      "MUSIC", "", ""),
                new JadeEffectInfo("sleep_bear_finish",      "SOUND", "", ""),
                new JadeEffectInfo("pillow_bear_match",      "MUSIC", "", ""),
                new JadeEffectInfo("walk_in",      "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_bird",      "MUSIC", "/audio/effect/bg_idle_bird.mp3",      "背景循环"),
                new JadeEffectInfo("appear",      "MUSIC", "", ""),
                new JadeEffectInfo("disappear",      "MUSIC", "", ""),
                new JadeEffectInfo("shake",      "MUSIC", "", "摇摇椅，循环"),
                new JadeEffectInfo("action_4",      "MUSIC", "", ""),
                new JadeEffectInfo("action_5",      "MUSIC", "", ""),
                new JadeEffectInfo("want_1",      "MUSIC", "", ""),
                new JadeEffectInfo("want_2",      "MUSIC", "", ""),
                new JadeEffectInfo("want_3",      "MUSIC", "", ""),
                 new JadeEffectInfo("1ok",      "MUSIC", "", ""),
                 new JadeEffectInfo("2wow",      "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_253",      "MUSIC", "/audio/bgm/bgm_v1_253.mp3",      "m_scene25_7_yangyang开始时开始，m_scene25_12_yangyang前结束"),
                new JadeEffectInfo("bgm_v1_254",      "MUSIC", "/audio/bgm/bgm_v1_254.mp3",      "m_scene25_13_yangyang开始时开始，m_scene25_18_z前结束"),
                new JadeEffectInfo("3next",      "MUSIC", "", "")
        };
    }
}
