/*
 * Supplies an empty effect table, so this game registers no effects.
 */
package com.obmebex.ai.obteno.game.v.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
        };
    }
}
