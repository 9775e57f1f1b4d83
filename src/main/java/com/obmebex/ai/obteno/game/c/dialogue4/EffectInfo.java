/*
 * Registers two effect entries, "effect" and "in", both of kind MUSIC with their last two fields
 * left empty, in the reverse order of dialogue3.
 */
package com.obmebex.ai.obteno.game.c.dialogue4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("in", "MUSIC", "", ""),
        };
    }

}
