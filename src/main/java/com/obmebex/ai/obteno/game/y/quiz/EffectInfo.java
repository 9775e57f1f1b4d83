/*
 * Registers no effects for the quiz game, so its data array is empty.
 */
package com.obmebex.ai.obteno.game.y.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo(){
        data = new JadeEffectInfo[]{

        };
    }

}
