/*
 * Lists scene 12's eighteen sound effects, all of kind MUSIC, in the inherited data array.
 */
package com.obmebex.ai.obteno.game.l.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();
        // Seven entries give a path: two background loops, celebrate_8, three flag sounds and
        // bgm_v1_142 under /audio/bgm. The notes mark brush_4 and flag_walk_2 as loops. They also
        // tie the music to the dialogue: it starts with l_scene12_4_yangyang and stops before
        // l_scene12_9_z.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("celebrate_8", "MUSIC", "/audio/effect/celebrate_8.mp3", ""),
                new JadeEffectInfo("flag_appear_1", "MUSIC", "/audio/effect/flag_appear_1.mp3", ""),
                new JadeEffectInfo("flag_appear_2", "MUSIC", "/audio/effect/flag_appear_2.mp3", ""),
                new JadeEffectInfo("house_1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("insect_in", "MUSIC", "", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("mirror_1_extra_1", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("run", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("brush_4", "MUSIC", "", "刷子，循环"),
                new JadeEffectInfo("flag_walk_2", "MUSIC", "/audio/effect/flag_walk_2.mp3", "拖动旗子，循环"),
                new JadeEffectInfo("1yi", "MUSIC", "", ""),
                new JadeEffectInfo("2but", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_142", "MUSIC", "/audio/bgm/bgm_v1_142.mp3", "l_scene12_4_yangyang开始时开始，l_scene12_9_z前结束"),
        };
    }
}
