/*
 * Sets the inherited effect table to an empty array, so no effects exist.
 */
package com.obmebex.ai.obteno.game.y.island;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
        };
    }
}
