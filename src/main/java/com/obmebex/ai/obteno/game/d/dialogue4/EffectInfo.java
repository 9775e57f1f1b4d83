/*
 * Declares three music effects for this lesson, keyed "in", "effect" and "idle", each with its
 * last two fields left empty.
 */
package com.obmebex.ai.obteno.game.d.dialogue4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo () {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("idle", "MUSIC", "", ""),
        };
    }
}
