/*
 * Registers three effect entries, in, effect and idle, each of kind MUSIC, with their last two
 * fields left empty.
 */
package com.obmebex.ai.obteno.game.g.dialogue5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("idle", "MUSIC", "", "")
        };
    }

}
