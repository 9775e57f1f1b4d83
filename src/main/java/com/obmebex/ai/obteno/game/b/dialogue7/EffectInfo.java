/*
 * Registers two music effects, in and effect, whose path and description strings are both empty.
 */
package com.obmebex.ai.obteno.game.b.dialogue7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
        };

    }
}
