/*
 * Supplies an empty effect table: the inherited data array gets zero entries.
 */
package com.obmebex.ai.obteno.game.k.song;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {};
    }
}
