/*
 * Supplies the Jade base class an empty effect list; this game defines no effects.
 */
package com.obmebex.ai.obteno.game.review.game100;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo{

    public EffectInfo(){
        this.data = new JadeEffectInfo[]{
        };
    }
}
