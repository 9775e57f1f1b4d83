/*
 * Fills the inherited data array with one effect entry, keyed "effect" and typed MUSIC.
 */
package com.obmebex.ai.obteno.game.k.dialogue2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }
}
