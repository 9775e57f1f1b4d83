/*
 * Lists this scene's sound entries as JadeEffectInfo records in the inherited data array. Each
 * record holds a key, the type MUSIC, a path and a free-text note.
 */
package com.obmebex.ai.obteno.game.g.scene17b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The world looks these keys up by name: start plays the first three with createAudio, and
        // the touch stage plays bgm_v1_187. Several entries hold only a key and a type, with an
        // empty path and note.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("electric_idle_1", "MUSIC", "/audio/effect/electric_idle_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_wind", "MUSIC", "/audio/effect/bg_idle_wind.mp3", "背景循环"),
                new JadeEffectInfo("monster_touch", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("monster_6", "MUSIC", "/audio/effect/monster_6.mp3", ""),
                new JadeEffectInfo("monster_7", "MUSIC", "/audio/effect/monster_7.mp3", ""),
                new JadeEffectInfo("lullaby", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_187", "MUSIC", "/audio/bgm/bgm_v1_187.mp3", "g_scene17b_5_yangyang开始时开始，g_scene17b_6a_z前结束"),
                new JadeEffectInfo("1end", "MUSIC", "", ""),
                new JadeEffectInfo("z_magic", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_appear", "MUSIC", "", "")
        };
    }
}
