/*
 * Registers nine MUSIC effects for scene 14. Only bg_idle_forest_1 has a file path and a
 * description; the rest leave both empty.
 */
package com.obmebex.ai.obteno.game.h.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Effect Info
 * 
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // HScene14World.start plays bg_idle_forest_1 by looking up this key through
        // getMediaByName.
        data = new JadeEffectInfo[] { new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("transition_out", "MUSIC", "", ""),
            new JadeEffectInfo("1here", "MUSIC", "", ""),
            new JadeEffectInfo("2go", "MUSIC", "", ""),
            new JadeEffectInfo("action_4", "MUSIC", "", ""),
            new JadeEffectInfo("action_5", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("horse_in", "MUSIC", "", "")

        };
    }
}
