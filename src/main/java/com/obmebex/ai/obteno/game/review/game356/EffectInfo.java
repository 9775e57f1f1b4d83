/*
 * Registers no effects: the constructor sets data to an empty array.
 */
package com.obmebex.ai.obteno.game.review.game356;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        data = new JadeEffectInfo[] {};
    }

}
