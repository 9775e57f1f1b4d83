/*
 * Declares the quiz's effect table with no entries.
 */
package com.obmebex.ai.obteno.game.v.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The array is empty, so no cues are listed.
        data = new JadeEffectInfo[]{
        };
    }
}
