/*
 * Lists two MUSIC effect entries, keyed in and effect, with both trailing fields empty.
 */
package com.obmebex.ai.obteno.game.r.dialogue7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),};
    }
}
