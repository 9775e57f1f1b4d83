/*
 * Gives the pronunciation lesson an effect table whose data array is empty.
 */
package com.obmebex.ai.obteno.game.x.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        data = new JadeEffectInfo[]{

        };

    }

}
