/*
 * Supplies an empty effect table: the data array has zero entries.
 */
package com.obmebex.ai.obteno.game.o.island;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[0];
    }
}
