/*
 * Declares this game's effect table, which holds no entries.
 */
package com.obmebex.ai.obteno.game.s.island;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {

        };
    }
}
