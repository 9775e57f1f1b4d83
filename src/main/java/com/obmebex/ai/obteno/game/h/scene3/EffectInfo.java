/*
 * Registers the sounds this scene uses, each typed MUSIC, with a file path where one is given and
 * an optional note. HScene3World refers to them by these keys, for example the forest background
 * loop, the flag-drag loop (note: drag the flag to walk, looping) and bgm_v1_157. The note on
 * bgm_v1_157 says it starts with the h_scene3_1_yangyang line and ends before h_scene3_3_z.
 */
package com.obmebex.ai.obteno.game.h.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("flag_walk_2", "MUSIC", "/audio/effect/flag_walk_2.mp3", "拖动旗子走，循环"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),
                new JadeEffectInfo("flag_appear_4", "MUSIC", "/audio/effect/flag_appear_4.mp3", ""),
                new JadeEffectInfo("2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("2_reset", "MUSIC", "", ""),
                new JadeEffectInfo("3_fail", "MUSIC", "", ""),
                new JadeEffectInfo("3_reset", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bgm_v1_157", "MUSIC", "/audio/bgm/bgm_v1_157.mp3", "h_scene3_1_yangyang开始时开始，h_scene3_3_z前结束"),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("flag_appear_5", "MUSIC", "/audio/effect/flag_appear_5.mp3", ""),
                new JadeEffectInfo("paper_back", "MUSIC", "", ""),
        };
    }
}
