/*
 * Registers an empty effect table, so scene00d declares no effects.
 */
package com.obmebex.ai.obteno.game.r.scene00d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[0];
    }

}
