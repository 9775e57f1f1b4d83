/*
 * Gives this quiz an empty sound-effect table with no rows.
 */
package com.obmebex.ai.obteno.game.o.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[]{
         };
    }
}
