/*
 * Supplies an empty effect table, so this scene defines no effects.
 */
package com.obmebex.ai.obteno.game.j.song;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
        };
    }
}
