/*
 * Lists two effect entries, "in" and "effect", both of kind MUSIC with their remaining fields
 * empty.
 */
package com.obmebex.ai.obteno.game.m.dialogue2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        data = new JadeEffectInfo[] {
            new JadeEffectInfo("in", "MUSIC", "", ""),
            new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }

}
