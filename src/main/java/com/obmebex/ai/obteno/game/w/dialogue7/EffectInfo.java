/*
 * Registers two effects, "in" and "effect", both typed MUSIC, with their last two fields left
 * empty.
 */
package com.obmebex.ai.obteno.game.w.dialogue7;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效说明
 **/
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", "")
        };
    }

}
