/*
 * Registers two MUSIC effects, "in" and "effect", both with empty file paths and empty
 * descriptions.
 */
package com.obmebex.ai.obteno.game.m.dialogue7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }
}
