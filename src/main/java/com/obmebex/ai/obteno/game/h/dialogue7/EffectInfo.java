/*
 * Supplies this dialogue's effect table: two entries, "in" and "effect", both of kind MUSIC with
 * their remaining fields empty.
 */
package com.obmebex.ai.obteno.game.h.dialogue7;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Jade Effect Info
 * 
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        data = new JadeEffectInfo[] { new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""), };
    }
}
