/*
 * Registers two effect entries, "in" and "effect", both of kind MUSIC with their last two fields
 * left empty.
 */
package com.obmebex.ai.obteno.game.c.dialogue3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }

}
