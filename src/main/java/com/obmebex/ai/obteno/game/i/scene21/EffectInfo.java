/*
 * Registers the scene's sound effects and background music as MUSIC entries, each with a key, a
 * resource path and a note. IScene21World starts these sounds by key: it loops the water and bird
 * ambience at start, loops the flag walk sound while the flag is pressed, and plays the music
 * track after a delay. The music entry's note ties its start and end to the opening and closing
 * voice lines.
 */
package com.obmebex.ai.obteno.game.i.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", ""),
                new JadeEffectInfo("zoom_20", "MUSIC", "/audio/effect/zoom_20.mp3", ""),
                new JadeEffectInfo("flag_appear_5", "MUSIC", "/audio/effect/flag_appear_5.mp3", ""),
                new JadeEffectInfo("flag_walk_4", "MUSIC", "/audio/effect/flag_walk_4.mp3", ""),
                new JadeEffectInfo("flag_walk_2", "MUSIC", "/audio/effect/flag_walk_2.mp3", "拖动旗子循环"),
                new JadeEffectInfo("flag_match", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", ""),
                new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", ""),
                new JadeEffectInfo("celebrate_2", "MUSIC", "/audio/effect/celebrate_2.mp3", ""),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_69", "MUSIC", "/audio/bgm/bgm_v1_69.mp3", "i_scene21_1_yangyang中，人物名字开始时开始，i_scene21_3_all前结束"),
        };
    }

}
