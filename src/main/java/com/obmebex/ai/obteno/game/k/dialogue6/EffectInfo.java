/*
 * Fills the inherited effect list with two MUSIC entries, effect and idle, other fields empty.
 */
package com.obmebex.ai.obteno.game.k.dialogue6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("effect", "MUSIC", "", ""),

                new JadeEffectInfo("idle", "MUSIC", "", ""),
        };
    }
}
