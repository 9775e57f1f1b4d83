/*
 * Registers three effect entries, "effect", "in" and "idle", all of kind MUSIC with their last two
 * fields left empty; this is the one package that adds "idle".
 */
package com.obmebex.ai.obteno.game.c.dialogue5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("idle", "MUSIC", "", ""),
        };
    }

}
