/*
 * Supplies an empty effect table by setting the inherited data to a zero-length array.
 */
package com.obmebex.ai.obteno.game.g.song;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[] {
        };
    }
}
