/*
 * Registers the scene's named effects so MScene22World can play them by name; every entry is MUSIC
 * except wrong_answer_9, which is SOUND, and several leave the path empty.
 */
package com.obmebex.ai.obteno.game.m.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // MScene22World starts stick_1_progress on press and stops it on release, loops the three
        // bg_idle entries from start, and plays bgm_v1_252 as music; the last field is a note,
        // marking the loops as background and timing the bgm from the scene's fade-in to just
        // before m_scene22_4a_all.
        this.data = new JadeEffectInfo[] {

                new JadeEffectInfo("run_1", "MUSIC", "", ""),
                new JadeEffectInfo("run_2", "MUSIC", "", ""),
                new JadeEffectInfo("run_3", "MUSIC", "", ""),
                new JadeEffectInfo("stick_1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("stick_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("stick_1_progress", "MUSIC", "", "点击蓄力"),
                new JadeEffectInfo("stick_1_restart", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action", "MUSIC", "/audio/effect/yy_action.mp3", ""),
                new JadeEffectInfo("deformed_stick", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", "背景循环"),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_10", "MUSIC", "/audio/effect/select_in_10.mp3", ""),
                new JadeEffectInfo("game_restart", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_252", "MUSIC", "/audio/bgm/bgm_v1_252.mp3", "这个scene开始时开始（最好还是黑屏的时候，即黑屏到渐显，渐显开始的瞬间），m_scene22_4a_all前结束"),
                new JadeEffectInfo("level_2_fail_long", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_9", "SOUND", "/audio/effect/wrong_answer_9.mp3", ""),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", ""),


        };
    }
}
