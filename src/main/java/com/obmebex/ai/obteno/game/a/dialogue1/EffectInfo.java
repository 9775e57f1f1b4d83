/*
 * Lists two effect entries, "effect" and "in", both of kind MUSIC with their last two strings
 * empty.
 */
package com.obmebex.ai.obteno.game.a.dialogue1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        data = new JadeEffectInfo[]{
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("in", "MUSIC", "", ""),
        };
    }
}
