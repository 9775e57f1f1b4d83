/*
 * Lists the scene's sound effects and music. The constructor replaces the inherited data array
 * with JadeEffectInfo entries. Each entry holds a key, a playback kind (MUSIC or SOUND), a file
 * path and a free-text note.
 */
package com.obmebex.ai.obteno.game.l.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo{
    public EffectInfo() {
        // Many entries, such as fail, hint_1 and win, have an empty path. Only bg_idle_bird_1,
        // touch_down_wood_7, magic_tp_5, song, vfx_great_1 and vfx_perfect name a file. The song
        // entry points into the bgm folder rather than audio/effect, and its note ties its start
        // and end to other scene steps.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
            new JadeEffectInfo("touch_down_wood_7", "SOUND", "/audio/effect/touch_down_wood_7.mp3", ""),
            new JadeEffectInfo("fail", "MUSIC", "", ""),
            new JadeEffectInfo("gem_effect", "MUSIC", "", ""),
            new JadeEffectInfo("hint_1", "SOUND", "", ""),
            new JadeEffectInfo("hint_2", "SOUND", "", ""),
            new JadeEffectInfo("magic_tp_5", "MUSIC", "/audio/effect/magic_tp_5.mp3", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("win", "MUSIC", "", ""),
            new JadeEffectInfo("wood_in", "MUSIC", "", ""),
            new JadeEffectInfo("wood_out", "MUSIC", "", ""),
            new JadeEffectInfo("1games", "MUSIC", "", ""),
            new JadeEffectInfo("song", "MUSIC", "/audio/bgm/bgm_v1_145.mp3", "l_scene19_2_yangyang中，人物名字开始时开始，l_scene19_4_fairy前结束"),
            new JadeEffectInfo("2next", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_in", "MUSIC", "", ""),
            new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", ""),
            new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "")
        };
    }
}
