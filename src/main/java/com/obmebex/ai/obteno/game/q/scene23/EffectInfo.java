/*
 * Registers a single MUSIC effect, walk_in, in the inherited data array.
 */
package com.obmebex.ai.obteno.game.q.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo( "walk_in", "MUSIC", "", "" ),
        };
    }
}
