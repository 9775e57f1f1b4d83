/*
 * Declares the pronunciation game's effect table, which holds no entries.
 */
package com.obmebex.ai.obteno.game.p.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
        };
    }
}
