/*
 * Supplies an empty effect table, so this game declares no effects.
 */
package com.obmebex.ai.obteno.game.q.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[0];
    }
}
