/*
 * Holds an empty effect table, since this game takes its effects from game205's list instead.
 */
package com.obmebex.ai.obteno.game.review.game239;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    {
        data = new JadeEffectInfo[]{
        };
    }
}
