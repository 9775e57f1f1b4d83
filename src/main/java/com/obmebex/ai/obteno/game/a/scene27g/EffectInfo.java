/*
 * Declares the scene's sounds and music as a JadeEffectInfo table keyed by name. The world refers
 * to several of these names: bgm_v1_21 is played when the puzzle stage starts, the two bird
 * entries are created in start, touch_down_stone_3 sounds on every piece touch and
 * touch_down_stone_5 on a swap. Entries with an empty file path carry a reference such as
 * audio.cutscene_1 in the first note slot in place of a file. The boolean is true for file-backed
 * entries and for the two cutscene entries, and false for the rest.
 */
package com.obmebex.ai.obteno.game.a.scene27g;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bgm_v1_21", "MUSIC", "/audio/bgm/bgm_v1_21.mp3", true,
                new String[] { "", "a_scene27g_3_yangyang开始时开始，a_scene27g_5_z前结束" }),
            new JadeEffectInfo("arrive", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
            new JadeEffectInfo("en", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
            new JadeEffectInfo("ending", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
            new JadeEffectInfo("action_4", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
            new JadeEffectInfo("door_open", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
            new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
            new JadeEffectInfo("transition_out", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
            new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", true,
                new String[] { "", "背景循环" }),
            new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", true,
                new String[] { "", "背景循环" }),
            new JadeEffectInfo("touch_down_stone_3", "MUSIC", "/audio/effect/touch_down_stone_3.mp3", true,
                new String[] { "", "点击选择石块" }),
            new JadeEffectInfo("touch_down_stone_5", "MUSIC", "/audio/effect/touch_down_stone_5.mp3", true,
                new String[] { "", "石块交换位置" }),
            new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] { "cutscene_1", "" }),
            new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[] { "cutscene_2", "" }),

        };
    }
}
