/*
 * Effect list for dialogue 2, which holds one entry.
 */
package com.obmebex.ai.obteno.game.s.dialogue2;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 说话练习：How is the weather?
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The single entry is keyed "effect" with type string "MUSIC", and its other two arguments
        // are empty.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }
}
