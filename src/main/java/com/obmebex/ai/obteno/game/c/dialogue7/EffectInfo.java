/*
 * Lists two effect entries, keyed "in" and then "effect", both of kind MUSIC with the last two
 * fields empty.
 */
package com.obmebex.ai.obteno.game.c.dialogue7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * The array is built in the constructor, so each new EffectInfo gets its own copy.
     */
    public EffectInfo() {
        // @formatter:off
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("in",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo("effect",
                        "MUSIC",
                        "",
                        ""),
        };
        // @formatter:on
    }

}
