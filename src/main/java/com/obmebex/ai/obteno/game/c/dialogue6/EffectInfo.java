/*
 * Lists two effect entries, keyed "effect" and then "in", both of kind MUSIC with the last two
 * fields empty.
 */
package com.obmebex.ai.obteno.game.c.dialogue6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * The array is built in the constructor, so each new EffectInfo gets its own copy.
     */
    public EffectInfo() {
        // @formatter:off
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("effect",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo("in",
                        "MUSIC",
                        "",
                        ""),
        };
        // @formatter:on
    }

}
