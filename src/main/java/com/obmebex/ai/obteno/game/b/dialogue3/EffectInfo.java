/*
 * Declares two effect entries, "in" and "effect", both of kind MUSIC, with their last two fields
 * left empty.
 */
package com.obmebex.ai.obteno.game.b.dialogue3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        data = new JadeEffectInfo[] {
            //@formatter:off
            new JadeEffectInfo("in", "MUSIC", "",""),
            new JadeEffectInfo("effect", "MUSIC", "",""),
            //@formatter:on
        };
    }

}
