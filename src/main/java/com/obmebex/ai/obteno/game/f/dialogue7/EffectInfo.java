/*
 * Registers the two sound effects of the dialogue7 game, "in" and "effect", each of kind MUSIC.
 */
package com.obmebex.ai.obteno.game.f.dialogue7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    
    public EffectInfo() {
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("in", "MUSIC", "", ""),
            new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }
}
