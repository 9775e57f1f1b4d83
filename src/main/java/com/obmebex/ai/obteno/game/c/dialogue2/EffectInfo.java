/*
 * Declares two MUSIC effects, effect and in, one fewer than dialogue 1, which also has idle.
 */
package com.obmebex.ai.obteno.game.c.dialogue2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("in", "MUSIC", "", "")
        };
    }
}
