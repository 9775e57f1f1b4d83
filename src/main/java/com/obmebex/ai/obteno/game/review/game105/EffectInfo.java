/*
 * Declares the effect table for this game, which the constructor leaves empty.
 */
package com.obmebex.ai.obteno.game.review.game105;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        data = new JadeEffectInfo[]{
        };
    }
}
