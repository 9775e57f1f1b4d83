/*
 * Declares an empty effect table, so scene00b registers no effects.
 */
package com.obmebex.ai.obteno.game.s.scene00b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        data = new JadeEffectInfo[]{};
    }
}
