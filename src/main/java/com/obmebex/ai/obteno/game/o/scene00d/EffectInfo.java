/*
 * Declares two MUSIC effects with empty paths; OScene00dWorld creates 8mof by name after a 0.5
 * delay in its fire action.
 */
package com.obmebex.ai.obteno.game.o.scene00d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        JadeEffectInfo[] data = {
                new JadeEffectInfo("8mof", "MUSIC", "", "在炸出烟花的时候开始放"),
                new JadeEffectInfo("9xiar", "MUSIC", "", ""),
                };
        this.data = data;
    }
}
