/*
 * Declares two effect entries, "in" and "effect", each tagged MUSIC, with empty values in the last
 * two fields.
 */
package com.obmebex.ai.obteno.game.r.dialogue4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }
}
