/*
 * Lists the scene's sound entries by key, each typed MUSIC, with a file path and a usage note. The
 * world plays bgm_v1_31, both bg_idle loops, arrow_appear, magic_paint_2 and right_answer_1 by
 * these keys, and several other keys have an empty path and note. The constructor stores the array
 * in the inherited data field.
 */
package com.obmebex.ai.obteno.game.e.scene00d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The notes say: bgm_v1_31 starts with voice e_scene00d_8a_elf and ends before
        // e_scene00d_14_z; both bg_idle sounds loop in the background; arrow_appear marks the
        // arrow showing; magic_paint_2 loops while writing; right_answer_1 plays the moment a
        // stroke is done.
        JadeEffectInfo[] data = {
            new JadeEffectInfo("how", "MUSIC", "", ""),
            new JadeEffectInfo("what", "MUSIC", "", ""),
            new JadeEffectInfo("isee", "MUSIC", "", ""),
            new JadeEffectInfo("bgm_v1_31", "MUSIC", "/audio/bgm/bgm_v1_31.mp3", "e_scene00d_8a_elf开始时开始，e_scene00d_14_z前结束"),
            new JadeEffectInfo("email", "MUSIC", "", ""),
            new JadeEffectInfo("edinburgh", "MUSIC", "", ""),
            new JadeEffectInfo("wait", "MUSIC", "", ""),
            new JadeEffectInfo("bg_idle_wind", "MUSIC", "/audio/effect/bg_idle_wind.mp3", "背景循环"),
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
            new JadeEffectInfo("action_4", "MUSIC", "", ""),
            new JadeEffectInfo("action_5", "MUSIC", "", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("phone_effect", "MUSIC", "", ""),
            new JadeEffectInfo("phone_in", "MUSIC", "", ""),
            new JadeEffectInfo("phone_open", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("phone_finish_1", "MUSIC", "", ""),
            new JadeEffectInfo("phone_finish_2", "MUSIC", "", ""),
            new JadeEffectInfo("eagle_appear", "MUSIC", "", ""),
            new JadeEffectInfo("arrow_appear", "MUSIC", "", "箭头出现"),
            new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字：循环"),
            new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "写完一笔瞬间播放")
        };
        // Assigning the field replaces the superclass's array with this list.
        this.data = data;
    }
}
