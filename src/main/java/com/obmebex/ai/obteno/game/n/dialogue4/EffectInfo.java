/*
 * Gives the lesson's effect table two entries, "in" and "effect", both of kind MUSIC with their
 * last two fields empty.
 */
package com.obmebex.ai.obteno.game.n.dialogue4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }
}
