/*
 * Supplies this game's effect table, which has no entries.
 */
package com.obmebex.ai.obteno.game.review.game211;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    {
        data = new JadeEffectInfo[] {
        };
    }
}
