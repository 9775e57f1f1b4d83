/*
 * Registers two effect entries, "in" and "effect", both of kind MUSIC with their other fields
 * empty.
 */
package com.obmebex.ai.obteno.game.w.dialogue4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", "")
        };
    }

}
