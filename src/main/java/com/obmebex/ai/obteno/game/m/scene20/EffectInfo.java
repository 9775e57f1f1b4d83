/*
 * Declares the 20 sound effects of scene 20, each as a name, a type, a path and a note. Most paths
 * are under /audio/effect and one is under /audio/bgm, while match, right and 1strange give no
 * path. Several notes record when a sound should play.
 */
package com.obmebex.ai.obteno.game.m.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The notes in English: stone_rotate_2 loops during a rotation. click_right plays the
        // instant a rotation completes, in all three rounds. flag_walk_2 loops while a flag is
        // dragged. wrong_answer_7, 8 and 9 are picked at random for a wrong position. The two
        // bg_idle entries loop in the background. right_answer_32 plays as a flag reaches the end
        // point. bgm_v1_251 starts with m_scene20_3_yangyang and ends before m_scene20_9_yangyang.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", ""),
                new JadeEffectInfo("flag_appear_5", "MUSIC", "/audio/effect/flag_appear_5.mp3", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("right", "MUSIC", "", ""),
                new JadeEffectInfo("flag_walk_4", "MUSIC", "/audio/effect/flag_walk_4.mp3", ""),
                new JadeEffectInfo("zoom_3", "MUSIC", "/audio/effect/zoom_3.mp3", ""),
                new JadeEffectInfo("stone_rotate_2", "MUSIC", "/audio/effect/stone_rotate_2.mp3", "旋转，循环"),
                new JadeEffectInfo("click_right", "MUSIC", "/audio/effect/click_right.mp3", "旋转完成瞬间播放，三轮都要"),
                new JadeEffectInfo("flag_walk_2", "MUSIC", "/audio/effect/flag_walk_2.mp3", "拖动旗子，循环"),
                new JadeEffectInfo("wrong_answer_7", "MUSIC", "/audio/effect/wrong_answer_7.mp3", "错误位置，随机"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "错误位置，随机"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "错误位置，随机"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "拖旗子到终点的瞬间播放"),
                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),
                new JadeEffectInfo("1strange","MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_251","MUSIC", "/audio/bgm/bgm_v1_251.mp3", "m_scene20_3_yangyang开始时开始，m_scene20_9_yangyang前结束"),
                new JadeEffectInfo("select_in_10", "MUSIC", "/audio/effect/select_in_10.mp3", ""),
                new JadeEffectInfo("flag_appear_2", "MUSIC", "/audio/effect/flag_appear_2.mp3", "")
        };
    }
}
