/*
 * Lists the sound effects and music of scene 23 as JadeEffectInfo entries, each with a key, a
 * playback kind, an audio path and a note on when it plays. Only stone_hint is a SOUND; all the
 * others are MUSIC. Five entries give a path under /audio/, and the rest leave it empty.
 */
package com.obmebex.ai.obteno.game.m.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The notes mark the looping entries, and the last note ties the background music's start
        // and end to two named scene steps.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("stone_break_3", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC",
                        "/audio/effect/right_answer_1.mp3", "一个石块回答正确的瞬间播放"),
                new JadeEffectInfo("right_appear", "MUSIC", "", "一个点正确的瞬间播放"),
                new JadeEffectInfo("magic_paint_2", "MUSIC",
                        "/audio/effect/magic_paint_2.mp3", "拉线，循环播放"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC",
                        "/audio/effect/wrong_answer_9.mp3", "错误闪烁"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC",
                        "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("stone_hint", "SOUND" , "", ""),

                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_279", "MUSIC", "/audio/bgm/bgm_v1_279.mp3" ,
                        "m_scene23_3_yangyang开始时开始，m_scene23_14_z前结束")
                // 背景音乐


        };
    }
}
