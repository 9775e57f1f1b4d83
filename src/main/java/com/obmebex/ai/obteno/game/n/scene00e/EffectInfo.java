/*
 * Declares the scene's sound entries: a looping background track from an mp3 path, plus four
 * animation entries and an asr_finish entry. The last five have empty paths and descriptions, and
 * their keys match animation names used by the Spine entities.
 */
package com.obmebex.ai.obteno.game.n.scene00e;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        this.data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环")
            , new JadeEffectInfo("animation_1", "MUSIC", "", "")
            , new JadeEffectInfo("animation_2", "MUSIC", "", "")
            , new JadeEffectInfo("animation_3", "MUSIC", "", "")
            , new JadeEffectInfo("animation_4", "MUSIC", "", "")
            , new JadeEffectInfo("asr_finish", "MUSIC", "", "")
        };
    }
}
