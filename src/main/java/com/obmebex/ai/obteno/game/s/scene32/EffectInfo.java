/*
 * Declares the single sound effect scene32 offers, keyed "animation" and typed MUSIC.
 */
package com.obmebex.ai.obteno.game.s.scene32;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        data = new JadeEffectInfo[] {
                new JadeEffectInfo("animation", "MUSIC", "", ""),
        };
    }
}
