/*
 * Fills the inherited effect list with two MUSIC entries, in and effect, other fields empty.
 */
package com.obmebex.ai.obteno.game.k.dialogue5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("in", "MUSIC", "", ""),

            new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }
}
