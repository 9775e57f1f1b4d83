/*
 * Declares two effects for this dialogue game, keyed in and effect, each of type MUSIC with the
 * other two fields blank.
 */
package com.obmebex.ai.obteno.game.z.dialogue4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }

}
