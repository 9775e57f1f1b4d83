/*
 * Declares the R pronunciation game's effect table, which the constructor leaves empty.
 */
package com.obmebex.ai.obteno.game.r.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏效果信息
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
        };
    }
}
