/*
 * Assigns a zero-length array to the inherited data, so this set declares no effects.
 */
package com.obmebex.ai.obteno.game.l.song;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        JadeEffectInfo[] effects = {
        };
        this.data = effects;
    }

}
