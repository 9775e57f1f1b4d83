/*
 * Registers this game's effect table, which the constructor sets to an empty array.
 */
package com.obmebex.ai.obteno.game.u.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏效果
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        data = new JadeEffectInfo[] {

        };
    }

}
