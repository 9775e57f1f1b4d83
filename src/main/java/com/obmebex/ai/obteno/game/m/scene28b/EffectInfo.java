/*
 * Registers the sound effects and music for scene 28b by name. MScene28bWorld plays them through
 * createSoundNamed and playMusicNamed.
 */
package com.obmebex.ai.obteno.game.m.scene28b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Several entries have an empty path. The forest loop starts in MScene28bWorld.start, and
        // bgm_v1_257 starts when the find-box stage begins. The note on bgm_v1_257 ties its timing
        // to the voice lines m_scene28b_20_yangyang and m_scene28b_21a_all.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                new JadeEffectInfo("1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("9_fail", "MUSIC", "", ""),
                new JadeEffectInfo("14_match", "MUSIC", "", ""),
                new JadeEffectInfo("box_match", "MUSIC", "", ""),
                new JadeEffectInfo("monkey_effect_1", "MUSIC", "", ""),
                new JadeEffectInfo("monkey_effect_2", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", ""),

                new JadeEffectInfo("bgm_v1_257", "MUSIC", "/audio/bgm/bgm_v1_257.mp3", "m_scene28b_20_yangyang中，人物名字开始时开始，m_scene28b_21a_all前结束"),
        };
    }
}
