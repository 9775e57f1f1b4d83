/*
 * Empty effect list, so dialogue 1 declares no effects here.
 */
package com.obmebex.ai.obteno.game.s.dialogue1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[]{
        };
    }
}
