/*
 * Declares three effects, effect, in and idle, each typed MUSIC with the last two fields empty.
 */
package com.obmebex.ai.obteno.game.c.dialogue1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("idle", "MUSIC", "", "")
        };
    }
}
