/*
 * Gives this game an empty effect table through the inherited data array.
 */
package com.obmebex.ai.obteno.game.d.song;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    {
        data = new JadeEffectInfo[] {
        };
    }
}
