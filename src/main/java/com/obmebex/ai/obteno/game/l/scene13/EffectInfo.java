/*
 * Lists the scene's sounds as JadeEffectInfo entries of id, kind, file path and note. Every entry
 * is of kind MUSIC, and only bg_idle_bird_1, card_move_1 and bgm_v1_144 carry a path; the rest
 * leave it empty.
 */
package com.obmebex.ai.obteno.game.l.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效清单
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // LScene13World asks for entries by id: bg_idle_bird_1 loops from start, and bgm_v1_144
        // plays once the ladybug's game line ends. The note on bgm_v1_144 starts it at the name in
        // l_scene13_9a_yangyang, about 1.5 seconds in, which is the delay the world uses, and ends
        // it before l_scene13_11_z.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("1_touch_down", "MUSIC", "", ""),
                new JadeEffectInfo("1_touch_up", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("insect_appear", "MUSIC", "", ""),
                new JadeEffectInfo("insect_in", "MUSIC", "", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("1arrive", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_144", "MUSIC", "/audio/bgm/bgm_v1_144.mp3",
                        "l_scene13_9a_yangyang中，人物名字开始时开始（1.5秒)，l_scene13_11_z前结束"),
                new JadeEffectInfo("2magiccard_out", "MUSIC", "", ""),
                new JadeEffectInfo("3magiccard_back", "MUSIC", "", ""),
        };
    }

}
