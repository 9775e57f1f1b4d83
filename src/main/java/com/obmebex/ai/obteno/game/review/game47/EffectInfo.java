/*
 * Declares an empty effect list for this game package.
 */
package com.obmebex.ai.obteno.game.review.game47;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
        };
    }

}
