/*
 * Gives the pronunciation game an empty effect list, so it registers no effects.
 */
package com.obmebex.ai.obteno.game.z.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    // 各个资源包的内容
    public EffectInfo() {
        super();

        this.data = new JadeEffectInfo[0];
    }

}
