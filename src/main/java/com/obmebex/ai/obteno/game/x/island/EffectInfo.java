/*
 * Registers no effects: the inherited data table is set to an empty array.
 */
package com.obmebex.ai.obteno.game.x.island;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{};
    }
}
