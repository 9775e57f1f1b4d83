/*
 * Registers no sound effects: the constructor sets data to an empty array.
 */
package com.obmebex.ai.obteno.game.review.game282;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        data = new JadeEffectInfo[]{
        };
    }
}
