/*
 * Declares the effect table of the W quiz game, which holds no entries.
 */
package com.obmebex.ai.obteno.game.w.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
        };
    }
}
