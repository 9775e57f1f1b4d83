/*
 * Declares one effect entry keyed "effect", of kind MUSIC, with its last two fields empty.
 */
package com.obmebex.ai.obteno.game.q.dialogue3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("effect", "MUSIC", "", "")
        };
    }

}
