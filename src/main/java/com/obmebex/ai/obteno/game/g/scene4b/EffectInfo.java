/*
 * Lists the scene's sounds and music by name, each with a kind, a file path that may be empty and
 * a note.
 */
package com.obmebex.ai.obteno.game.g.scene4b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // GScene4bWorld starts bg_idle_bird_1, bgm_v1_176, magic_paint_3, stone_ratate and
        // right_answer_1 by these names. bg_path_2_match and sg_path_2_match match the animation
        // names the world builds as pathName plus _match. The bgm note ties its span to voices
        // g_scene4b_8_yangyang and g_scene4b_13_z.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("walk_in", "MUSIC", "", ""),
            new JadeEffectInfo("select_in", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("match", "MUSIC", "", ""),
            new JadeEffectInfo("finish", "MUSIC", "", ""),
            new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "写完一笔瞬间播放"),
            new JadeEffectInfo("magic_paint_3", "MUSIC", "/audio/effect/magic_paint_3.mp3", "写字 循环"),
            new JadeEffectInfo("bg_path_2_match", "MUSIC", "", ""),
            new JadeEffectInfo("sg_path_2_match", "MUSIC", "", ""),
            new JadeEffectInfo("stone_ratate", "MUSIC", "", "写字 循环"),
            new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
            new JadeEffectInfo("1yes", "MUSIC", "", ""),
            new JadeEffectInfo("bgm_v1_176", "MUSIC", "/audio/bgm/bgm_v1_176.mp3", "g_scene4b_8_yangyang开始时开始，g_scene4b_13_z前结束"),
            new JadeEffectInfo("magic_tp_17", "MUSIC", "/audio/effect/magic_tp_17.mp3", ""),
        };
    }
}
