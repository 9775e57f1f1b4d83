/*
 * Sets the inherited data to an empty array, so there are no effect entries.
 */
package com.obmebex.ai.obteno.game.u.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏效果
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {

        };
    }

}
