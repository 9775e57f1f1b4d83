/*
 * Registers the two sound effects of the dialogue6 game, "effect" and "in", each of kind MUSIC.
 */
package com.obmebex.ai.obteno.game.f.dialogue6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    
    public EffectInfo() {
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("effect", "MUSIC", "", ""),
			new JadeEffectInfo("in", "MUSIC", "", ""),
        };
    }
}
