/*
 * Declares the q.scene1 sound table: a background loop, tap and drag sounds for the password,
 * picture and map games, and three bgm_v1 tracks. Each row holds a key, the kind MUSIC, a path and
 * a Chinese note, and the constructor stores the rows in the inherited data array.
 */
package com.obmebex.ai.obteno.game.q.scene1;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Adds nothing to JadeEffectInfo except the constructor. The keys with a number prefix, 1quebec to
 * 11gogogo, skip 3, 8 and 10, and the bgm_v1_433, bgm_v1_434 and bgm_v1_435 rows sit in those
 * three places in the list.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Of the number-prefixed keys, only 5shengxiao has a note: it plays while fireworks go off
     * after the word quail is spoken. None of these keys has a path.
     */
    public EffectInfo() {
        // The gem_idle and flag_walk_2 rows point at .wav files, and every other filled path ends
        // in .mp3. Their notes say both sounds loop while the gem or flag is dragged and stop when
        // the finger stops. The three bgm notes tie each track to a voice line in this scene's
        // VoiceInfo: bgm_v1_433 starts after q_scene1_13_yangyang speaks the name, bgm_v1_434
        // after q_scene1_25_yangyang, and bgm_v1_435 after q_scene1_30_yangyang.
        data = new JadeEffectInfo[] {
       new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环")  ,
       new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", "点击数字")  ,
       new JadeEffectInfo("game_1_finish", "MUSIC", "", "") ,
       new JadeEffectInfo("magic_disappear_10", "MUSIC", "/audio/effect/magic_disappear_10.mp3", "") ,
       new JadeEffectInfo("box_open", "MUSIC", "/audio/effect/box_open.mp3", "")  ,
       new JadeEffectInfo("camera_in", "MUSIC", "/audio/effect/camera_in.mp3", "")  ,
       new JadeEffectInfo("asr_finish_1", "MUSIC", "/audio/effect/asr_finish_1.mp3", "")   ,
       new JadeEffectInfo("bird_in", "MUSIC", "", "") ,
       new JadeEffectInfo("game_2_finish", "MUSIC", "", "") ,
       new JadeEffectInfo("stone_appear", "MUSIC", "", "") ,
       new JadeEffectInfo("touch_down_stone_3", "MUSIC", "/audio/effect/touch_down_stone_3.mp3", "点击圆圈里的机关") ,
       new JadeEffectInfo("magic_appear_15", "MUSIC", "/audio/effect/magic_appear_15.mp3", "圆圈里的机关亮起来瞬间") ,
       new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", "点击宝石") ,
       new JadeEffectInfo("gem_idle", "MUSIC", "gem_idle.wav", "拖动宝石闪烁：循环，手停音效就停") ,
       new JadeEffectInfo("gem_out", "MUSIC", "", "宝石下去瞬间") ,
       new JadeEffectInfo("game_1_finish_1", "MUSIC", "", "")  ,
       new JadeEffectInfo("flag_appear", "MUSIC", "", "")  ,
       new JadeEffectInfo("touch_down_38", "MUSIC", "/audio/effect/touch_down_38.mp3", "点击旗子") ,
       new JadeEffectInfo("flag_walk_2", "MUSIC", "/audio/effect/flag_walk_2.wav", "拖动旗子：循环，手停就停") ,
       new JadeEffectInfo("yy_run", "MUSIC", "", "") ,
       new JadeEffectInfo("celebrate_7", "MUSIC", "/audio/effect/celebrate_7.mp3", "") ,
       new JadeEffectInfo("flag_match", "MUSIC", "/audio/effect/flag_match.mp3", "")  ,
       new JadeEffectInfo("tp_in", "MUSIC", "", "")  ,
       new JadeEffectInfo("walk_yy", "MUSIC", "", "")  ,
       new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", "") ,
       new JadeEffectInfo("egg_appear", "MUSIC", "", "") ,
       new JadeEffectInfo("paper_in_9", "MUSIC", "/audio/effect/paper_in_9.mp3", "") ,
       new JadeEffectInfo("magic_appear_15", "MUSIC", "/audio/effect/magic_appear_15.mp3", "") ,
       new JadeEffectInfo("paper_in_1", "MUSIC", "/audio/effect/paper_in_1.mp3", "") ,
       new JadeEffectInfo("1quebec", "MUSIC", "", "") ,
       new JadeEffectInfo("2xianshen", "MUSIC", "", "") ,
       new JadeEffectInfo("bgm_v1_433", "MUSIC", "/audio/bgm/bgm_v1_433.mp3", "输入密码游戏在q_scene1_13_yangyang说完名字后播放") ,
       new JadeEffectInfo("4jiao", "MUSIC", "", "") ,
       new JadeEffectInfo("5shengxiao", "MUSIC", "", "在说完quail后放烟花的时候播放") ,
       new JadeEffectInfo("6dengchang", "MUSIC", "", "") ,
       new JadeEffectInfo("7ok", "MUSIC", "", "") ,
       new JadeEffectInfo("bgm_v1_434", "MUSIC", "/audio/bgm/bgm_v1_434.mp3", "按图游戏在q_scene1_25_yangyang说完名字后播放") ,
       new JadeEffectInfo("9haiyao", "MUSIC", "", "") ,
       new JadeEffectInfo("bgm_v1_435", "MUSIC", "/audio/bgm/bgm_v1_435.mp3", "地图游戏在q_scene1_30_yangyang说完名字后播放") ,
       new JadeEffectInfo("11gogogo", "MUSIC", "", "")

        };
    }
}
