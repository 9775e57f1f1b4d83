/*
 * Sets the inherited effect table to an empty array, listing no effects.
 */
package com.obmebex.ai.obteno.game.o.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
        };
    }

}
