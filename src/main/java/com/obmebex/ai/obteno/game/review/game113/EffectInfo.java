/*
 * Registers no JadeEffectInfo entries, because the effect list is empty.
 */
package com.obmebex.ai.obteno.game.review.game113;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] { // 特效信息
        };
    }
}
