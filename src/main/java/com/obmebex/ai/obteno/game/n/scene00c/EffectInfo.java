/*
 * Declares the scene's sound entries: a looping background track read from an mp3 path, and an
 * "animation" entry whose path and description are empty.
 */
package com.obmebex.ai.obteno.game.n.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        this.data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环")
            , new JadeEffectInfo("animation", "MUSIC", "", "")
        };
    }
}
