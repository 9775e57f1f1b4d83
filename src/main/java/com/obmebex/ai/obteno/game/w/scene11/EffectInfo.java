/*
 * Declares the scene 11 effects: the background loop that WScene11World.start creates by key, plus
 * an entry with empty path.
 */
package com.obmebex.ai.obteno.game.w.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                // 背景
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                new JadeEffectInfo("animation", "MUSIC", "", ""),

        };
    }
}
