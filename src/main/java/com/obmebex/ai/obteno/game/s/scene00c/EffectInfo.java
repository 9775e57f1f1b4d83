/*
 * Supplies an empty effect list; this scene declares no effect entries.
 */
package com.obmebex.ai.obteno.game.s.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
        };
    }

}
