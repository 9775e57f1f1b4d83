/*
 * Supplies an empty effect table: the constructor sets the inherited data to a zero-length
 * JadeEffectInfo array.
 */
package com.obmebex.ai.obteno.game.review.game119z;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
        };
    }
}
