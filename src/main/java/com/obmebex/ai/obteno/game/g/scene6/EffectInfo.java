/*
 * Registers the MUSIC effect keys for g.scene6 in one data array. Most leave the path empty, while
 * fire_idle_4, asr_finish, bgm_v1_178 and vfx_light_1 give an explicit path under /audio/effect or
 * /audio/bgm.
 */
package com.obmebex.ai.obteno.game.g.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // The last string is a free-text note. The note on bgm_v1_178 ties its start and stop to
        // voice keys, and its end key, g_scene6_8_z, is the first line with 2 in its array in
        // VoiceInfo.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),

                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("jump", "MUSIC", "", ""),
                new JadeEffectInfo("pillar_2", "MUSIC", "", ""),
                new JadeEffectInfo("pillar_1", "MUSIC", "", ""),
                new JadeEffectInfo("1_fail", "MUSIC", "", "点击错误的琴摇一摇"),
                new JadeEffectInfo("fire_idle_4", "MUSIC", "/audio/effect/fire_idle_4.wav", "背景循环"),
                new JadeEffectInfo("animation_1", "MUSIC", "", ""),
                new JadeEffectInfo("animation_2", "MUSIC", "", ""),
                new JadeEffectInfo("actor_idle", "MUSIC", "", "小精灵idle"),
                new JadeEffectInfo("asr_finish", "MUSIC", "/audio/effect/asr_finish.mp3", ""),

                new JadeEffectInfo("1yi", "MUSIC", "", ""),
                new JadeEffectInfo("2look", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_178", "MUSIC", "/audio/bgm/bgm_v1_178.mp3", "g_scene6_2_yangyang开始时开始，g_scene6_8_z前结束"),

                new JadeEffectInfo("asr_in", "MUSIC", "", "asr上来瞬间播放"),
                new JadeEffectInfo("asr_end", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_in", "MUSIC", "", ""),

                new JadeEffectInfo("vfx_light_1", "MUSIC", "/audio/effect/vfx_light_1.mp3", ""),
                new JadeEffectInfo("run", "MUSIC", "", "阳阳跑"),
        };
    }
}
