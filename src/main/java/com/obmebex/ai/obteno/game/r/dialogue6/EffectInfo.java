/*
 * Lists a single MUSIC effect entry, keyed effect, with both trailing fields empty.
 */
package com.obmebex.ai.obteno.game.r.dialogue6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("effect", "MUSIC", "", ""),

                };
    }
}
