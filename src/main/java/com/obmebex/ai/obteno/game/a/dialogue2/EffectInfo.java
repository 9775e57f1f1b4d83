/*
 * Declares two sound effects for the second lesson, named "effect" and "in", both of kind MUSIC
 * with their last two fields empty.
 */
package com.obmebex.ai.obteno.game.a.dialogue2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
               new JadeEffectInfo("effect", "MUSIC", "", ""),
               new JadeEffectInfo("in", "MUSIC", "", ""),
        };
    }
}
