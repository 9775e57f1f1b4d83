/*
 * Fills the inherited data array with two MUSIC-typed effect entries, keyed "in" and then
 * "effect", in that order.
 */
package com.obmebex.ai.obteno.game.k.dialogue3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }
}
