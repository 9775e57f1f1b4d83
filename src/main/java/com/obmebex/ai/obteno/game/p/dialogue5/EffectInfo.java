/*
 * Sound-effect catalog for p.dialogue5 with two entries, keyed "in" and "effect", both of kind
 * MUSIC.
 */
package com.obmebex.ai.obteno.game.p.dialogue5;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * p.dialogue5 音效目录
 *  
 */

public class EffectInfo extends JadeEffectInfo {
    
    public EffectInfo() {
        data = new JadeEffectInfo[] {

                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", "")
        };
    }
}
