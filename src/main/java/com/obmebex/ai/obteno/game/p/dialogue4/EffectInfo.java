/*
 * Declares two effect entries, "in" and "effect", both of kind MUSIC with their last two fields
 * empty.
 */
package com.obmebex.ai.obteno.game.p.dialogue4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),

        };
    }

}
