/*
 * Declares game59's sound effect table, which has no entries.
 */
package com.obmebex.ai.obteno.game.review.game59;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo{

    public EffectInfo () {
        data = new JadeEffectInfo[]{
        };
    }
}
