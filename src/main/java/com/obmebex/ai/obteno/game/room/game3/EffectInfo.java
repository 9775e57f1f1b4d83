/*
 * Declares an empty effect table, so the third room game registers no effects of its own.
 */
package com.obmebex.ai.obteno.game.room.game3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[] { };
    }
}
