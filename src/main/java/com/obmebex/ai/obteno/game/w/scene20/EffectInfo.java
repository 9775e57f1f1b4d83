/*
 * Registers the scene's sound effects in the inherited data array; WScene20World.start passes the
 * key "bg_idle_water_7" to createAudio.
 */
package com.obmebex.ai.obteno.game.w.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        super();

        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
                new JadeEffectInfo("animation", "MUSIC", "", ""),
        };
    }
}
