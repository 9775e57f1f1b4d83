/*
 * Registers scene 20's sound effects by key, each tagged MUSIC.
 */
package com.obmebex.ai.obteno.game.v.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // VScene20World.start creates the bg_idle_forest_1 and bg_idle_dog entries by these keys.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_dog", "MUSIC", "", "背景循环"),
        };
    }
}
