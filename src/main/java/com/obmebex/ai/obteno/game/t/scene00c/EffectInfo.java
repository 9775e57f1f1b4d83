/*
 * Declares an empty effect list, so this scene registers no sound effects.
 */
package com.obmebex.ai.obteno.game.t.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[0];
    }

}
