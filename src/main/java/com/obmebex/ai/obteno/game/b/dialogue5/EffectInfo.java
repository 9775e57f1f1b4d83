/*
 * Lists two sound effects, keyed "effect" and "in", that dialogue 5 declares, both with the type
 * MUSIC.
 */
package com.obmebex.ai.obteno.game.b.dialogue5;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        data = new JadeEffectInfo[]{
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("in", "MUSIC", "", ""),
        };
    }
}
