/*
 * Supplies this scene's effect table, which registers no effects.
 */
package com.obmebex.ai.obteno.game.z.island;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[] {
		};
    }

}
