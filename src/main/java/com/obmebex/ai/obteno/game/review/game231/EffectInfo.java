/*
 * Supplies an effect list for game231 whose data array is empty.
 */
package com.obmebex.ai.obteno.game.review.game231;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        JadeEffectInfo[] data1 = {

        };

        data = data1;
    }
}
