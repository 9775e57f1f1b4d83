/*
 * Registers two sound effect entries, "in" and "effect", both of kind "MUSIC" with other fields
 * empty.
 */
package com.obmebex.ai.obteno.game.x.dialogue7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }
}
