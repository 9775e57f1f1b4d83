/*
 * Sets the inherited effect data to an empty JadeEffectInfo array at construction.
 */
package com.obmebex.ai.obteno.game.t.island;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
            data = new JadeEffectInfo[] { 
            };
    }

}
