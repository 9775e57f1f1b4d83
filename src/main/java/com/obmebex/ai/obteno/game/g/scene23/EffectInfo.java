/*
 * Registers three MUSIC effect entries; only bg_idle_wind has a file path, and GScene23World.start
 * passes that key to createAudio.
 */
package com.obmebex.ai.obteno.game.g.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[] { 
                new JadeEffectInfo("animation", "MUSIC", "", ""),
                new JadeEffectInfo("1bgm", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_wind", "MUSIC", "/audio/effect/bg_idle_wind.mp3", "背景循环"),
        };
    }

}
