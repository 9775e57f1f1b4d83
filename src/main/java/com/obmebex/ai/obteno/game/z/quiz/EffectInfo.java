/*
 * Registers no effects for the Z quiz; the effect list stays empty.
 */
package com.obmebex.ai.obteno.game.z.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    // 各个资源包的内容
    public EffectInfo() {
        super();

        this.data = new JadeEffectInfo[0];
    }

}
