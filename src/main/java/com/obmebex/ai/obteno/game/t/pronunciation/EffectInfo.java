/*
 * Declares an empty special-effect list, so this lesson loads no effects.
 */
package com.obmebex.ai.obteno.game.t.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 特效信息
 *
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
        };
    }

}
