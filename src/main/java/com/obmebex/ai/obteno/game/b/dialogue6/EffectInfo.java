/*
 * Lists two sound effects, keyed "in" and "effect", that dialogue 6 declares, both with the type
 * MUSIC.
 */
package com.obmebex.ai.obteno.game.b.dialogue6;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        data = new JadeEffectInfo[]{

                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }
}
