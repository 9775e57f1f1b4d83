/*
 * Declares an effect table for q.island that is empty: the constructor sets data to a zero-length
 * array.
 */
package com.obmebex.ai.obteno.game.q.island;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
        };
    }
}
