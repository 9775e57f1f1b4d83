/*
 * Declares an empty effect table, so the second room game registers no effects of its own.
 */
package com.obmebex.ai.obteno.game.room.game2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[] { };
    }
}
