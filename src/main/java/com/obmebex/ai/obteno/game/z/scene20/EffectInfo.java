/*
 * Registers one MUSIC entry, under the key bg_idle_forest_1, which ZScene20World.start passes to
 * createAudio.
 */
package com.obmebex.ai.obteno.game.z.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环")
        };
    }
}
