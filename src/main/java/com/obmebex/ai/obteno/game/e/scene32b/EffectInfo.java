/*
 * Declares the scene 32b sound effects as entries of key, type, path and note.
 */
package com.obmebex.ai.obteno.game.e.scene32b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Every entry is MUSIC except run, which is typed SOUND. The yangyang_sound entries 5, 6
        // and 3 carry notes numbering them 1 to 3 as one set of jump alternatives. The bgm_v1_59
        // note is joined from two literals and names the voice keys e_scene32b_7b_yangyang and
        // e_scene32b_10_z from this package's VoiceInfo.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_fire_1", "MUSIC", "/audio/effect/bg_idle_fire_1.mp3", "背景循环"),
                new JadeEffectInfo("effect_1", "MUSIC", "", ""),
                new JadeEffectInfo("effect_2", "MUSIC", "", ""),
                new JadeEffectInfo("jump", "MUSIC", "", ""),
                new JadeEffectInfo("run", "SOUND", "", ""),
                new JadeEffectInfo("vfx_light_1", "MUSIC", "/audio/effect/vfx_light_1.mp3", ""),
                new JadeEffectInfo("yangyang_sound_5", "MUSIC", "/audio/effect/yangyang_sound_5.mp3", "阳阳跳 随机1"),
                new JadeEffectInfo("yangyang_sound_6", "MUSIC", "/audio/effect/yangyang_sound_6.mp3", "阳阳跳 随机2"),
                new JadeEffectInfo("yangyang_sound_3", "MUSIC", "/audio/effect/yangyang_sound_3.mp3", "阳阳跳 随机3"),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("celebrate_1", "MUSIC", "/audio/effect/celebrate_1.mp3", ""),
                new JadeEffectInfo("zoom_15", "MUSIC", "/audio/effect/zoom_15.mp3", ""),
                new JadeEffectInfo("1dangerous", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_59", "MUSIC", "/audio/bgm/bgm_v1_59.mp3", "e_scene32b_7b_yangyang开始时开始，" +
                        "e_scene32b_10_z前结束"),
        };
    }
}
