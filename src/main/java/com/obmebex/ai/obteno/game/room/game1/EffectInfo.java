/*
 * Registers an empty effect table for this room game.
 */
package com.obmebex.ai.obteno.game.room.game1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{};
    }

}
