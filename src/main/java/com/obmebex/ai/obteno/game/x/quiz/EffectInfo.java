/*
 * Gives the X quiz an empty effect table.
 */
package com.obmebex.ai.obteno.game.x.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        data = new JadeEffectInfo[] {

        };

    }

}
