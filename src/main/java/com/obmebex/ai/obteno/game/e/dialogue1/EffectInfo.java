/*
 * Effect table for dialogue1 with two entries, "in" and "effect", each given "MUSIC" as the second
 * argument and empty strings for the last two.
 */
package com.obmebex.ai.obteno.game.e.dialogue1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("in",     "MUSIC",   "",       ""),
                new JadeEffectInfo("effect", "MUSIC",   "",       ""),
        };
    }
}
