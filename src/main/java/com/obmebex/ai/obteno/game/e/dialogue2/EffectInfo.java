/*
 * Effect table for dialogue2 with three entries: "effect", "in" and "idle". Each gets "MUSIC" as
 * its second argument and empty last fields; "idle" is the one not in dialogue1.
 */
package com.obmebex.ai.obteno.game.e.dialogue2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("effect", "MUSIC",   "",       ""),
                new JadeEffectInfo("in",     "MUSIC",   "",       ""),
                new JadeEffectInfo("idle",   "MUSIC",   "",       ""),
        };
    }
}
