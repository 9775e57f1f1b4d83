/*
 * Declares the sound table for this review game. The constructor fills the inherited data array
 * with JadeEffectInfo entries, each holding a key, a kind, an audio path and a Chinese note that
 * says when the sound plays.
 */
package com.obmebex.ai.obteno.game.review.game68;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * The notes describe the scene flow. The BGM starts with the game and fades out when it ends. Two
 * water loops start at the seaside, and magnet_idle loops while the magnet pulls and stops once
 * something is caught.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // All forty-one entries use the kind MUSIC. Many have an empty path, so no file is named
        // here for those keys. The five entries from effect_1 through right_answer_32 share notes
        // that mark them as a pool. One is picked at random when a star appears after the bag is
        // filled, and they are numbered one to five for the magnet catching a star. Their order
        // matches that numbering, so reordering them changes which sound each note refers to.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_48", "MUSIC", "/audio/bgm/bgm_v1_48.mp3", "游戏BGM：游戏开始播放，游戏结束渐隐消失"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环：到海边开始放"),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环：到海边开始放"),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("bag_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("bag_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("bag_3_match", "MUSIC", "", ""),
                new JadeEffectInfo("bag_4_match", "MUSIC", "", ""),
                new JadeEffectInfo("bag_in", "MUSIC", "", ""),
                new JadeEffectInfo("bag_out", "MUSIC", "", ""),
                new JadeEffectInfo("board_out", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("puzzle_in", "MUSIC", "", ""),
                new JadeEffectInfo("puzzle_out", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("select_out", "MUSIC", "", "吸铁石出去"),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("sand1_effect", "MUSIC", "", ""),
                new JadeEffectInfo("yy_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_out", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击画"),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击包里的东西；点击吸铁石"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "包里的东西错误摇一摇"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "包里放好，星星出现瞬间随机1；吸铁石吸到星星随机1"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "包里放好，星星出现瞬间随机1；吸铁石吸到星星随机2"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "包里放好，星星出现瞬间随机1；吸铁石吸到星星随机3"),
                new JadeEffectInfo("star_2", "MUSIC", "", "包里放好，星星出现瞬间随机1；吸铁石吸到星星随机4"),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "包里放好，星星出现瞬间随机1；吸铁石吸到星星随机5"),
                new JadeEffectInfo("camera_in", "MUSIC", "/audio/effect/camera_in.mp3", "吸铁石出现；吸铁石没有吸到返回原处"),
                new JadeEffectInfo("shake_3", "MUSIC", "/audio/effect/shake_3.mp3", "铁块错误摇一摇"),
                new JadeEffectInfo("touch_down_metal_4", "MUSIC", "/audio/effect/touch_down_metal_4.mp3", "点击铁快"),
                new JadeEffectInfo("magnet_idle", "MUSIC", "magnet_idle.wav", "磁铁吸的时候波纹循环，吸上来就停"),
                new JadeEffectInfo("right_answer_29", "MUSIC", "/audio/effect/right_answer_29.mp3", "B铁块拼上去瞬间播放"),
                new JadeEffectInfo("right_answer_7", "MUSIC", "/audio/effect/right_answer_7.mp3", "b铁块拼上去瞬间播放"),
                new JadeEffectInfo("magnet_match", "MUSIC", "", "吸铁石吸上来瞬间"),
                new JadeEffectInfo("opining_hint", "MUSIC", "", ""),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
        };
    }
}
