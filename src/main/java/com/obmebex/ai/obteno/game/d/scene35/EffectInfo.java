/*
 * Declares the sounds that scene 35 can look up by name. Every one is typed MUSIC, whether it is a
 * looping track or a one-off effect.
 */
package com.obmebex.ai.obteno.game.d.scene35;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Of the 32 entries, only celebrate_1, bg_idle_water, bg_idle_bird_1, protect_disappear,
        // protecting, shoot, card_move_1 and bgm_v1_213 give a file path; the rest carry an empty
        // path. The fourth column is a note. The two ambient tracks are marked as background
        // loops. The bgm_v1_213 note says it starts when the d_scene35_2_yangyang line begins and
        // ends before d_scene35_4_z, and both are keys in this package's VoiceInfo, so those keys
        // and this note should change together.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("celebrate_1", "MUSIC", "/audio/effect/celebrate_1.mp3", ""),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("protect_disappear", "MUSIC", "/audio/effect/protect_disappear.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("protecting", "MUSIC", "/audio/effect/protecting.mp3", ""),
                new JadeEffectInfo("shoot", "MUSIC", "/audio/effect/shoot.mp3", ""),
                new JadeEffectInfo("dog_jump", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("fail_1", "MUSIC", "", ""),
                new JadeEffectInfo("fail_2", "MUSIC", "", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("match_out", "MUSIC", "", ""),
                new JadeEffectInfo("counter_show", "MUSIC", "", ""),
                new JadeEffectInfo("portal_show", "MUSIC", "", ""),
                new JadeEffectInfo("duck_1_die", "MUSIC", "", ""),
                new JadeEffectInfo("duck_2_die", "MUSIC", "", ""),
                new JadeEffectInfo("duck_2_show", "MUSIC", "", ""),
                new JadeEffectInfo("duck_3_die", "MUSIC", "", ""),
                new JadeEffectInfo("duck_3_show", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_213", "MUSIC", "/audio/bgm/bgm_v1_213.mp3", "d_scene35_2_yangyang开始时开始，d_scene35_4_z前结束"),
                new JadeEffectInfo("1magiccard_out", "MUSIC", "", ""),
                new JadeEffectInfo("2magiccard_back", "MUSIC", "", ""),
        };
    }

}
