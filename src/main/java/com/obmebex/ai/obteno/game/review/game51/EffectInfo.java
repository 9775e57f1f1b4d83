/*
 * Supplies an empty effect table, so this game defines no effects.
 */
package com.obmebex.ai.obteno.game.review.game51;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{};
    }
}
