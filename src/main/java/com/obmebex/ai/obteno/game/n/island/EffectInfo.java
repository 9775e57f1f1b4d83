/*
 * Supplies the island's effects table, which the constructor sets to an empty array.
 */
package com.obmebex.ai.obteno.game.n.island;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 特效配置信息
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{};
    }

}
