/*
 * Declares the sound effects of i.scene00a. The world plays the two water entries by key on start,
 * and the boat entry has no file path.
 */
package com.obmebex.ai.obteno.game.i.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("boat_idle", "MUSIC", "", ""),
        };
    }
}
