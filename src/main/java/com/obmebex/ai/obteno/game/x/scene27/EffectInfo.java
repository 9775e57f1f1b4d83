/*
 * Declares scene 27's sound effects as key, kind, path and label entries. Only the looping
 * background entry has a path, and start() passes that key to createAudio.
 */
package com.obmebex.ai.obteno.game.x.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Keys 1_effect to 5_effect have the same form as the index + "_effect" names that
        // XScene27World builds for a tapped slot.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("1_effect", "MUSIC", "", ""),
                new JadeEffectInfo("2_effect", "MUSIC", "", ""),
                new JadeEffectInfo("3_effect", "MUSIC", "", ""),
                new JadeEffectInfo("4_effect", "MUSIC", "", ""),
                new JadeEffectInfo("5_effect", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),

        };
    }
}
