/*
 * Declares an empty effect table for this game.
 */
package com.obmebex.ai.obteno.game.review.game120;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        data = new JadeEffectInfo[]{
        };
    }
}
