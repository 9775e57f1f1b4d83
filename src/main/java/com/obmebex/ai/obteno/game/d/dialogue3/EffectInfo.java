/*
 * Declares two music effects for this lesson, keyed "in" and "effect", with their last two fields
 * left empty.
 */
package com.obmebex.ai.obteno.game.d.dialogue3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo () {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }
}
