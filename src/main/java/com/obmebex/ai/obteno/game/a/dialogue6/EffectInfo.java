/*
 * Declares two sound effects, "effect" and "in", both of kind MUSIC with their remaining fields
 * empty.
 */
package com.obmebex.ai.obteno.game.a.dialogue6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("in", "MUSIC", "", ""),
        };
    }
}
