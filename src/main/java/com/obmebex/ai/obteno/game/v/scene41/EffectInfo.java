/*
 * Lists the two sound effects of scene 41, walk_in and 3make, both as MUSIC entries with an empty
 * path and an empty description.
 */
package com.obmebex.ai.obteno.game.v.scene41;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
            	new JadeEffectInfo("walk_in", "MUSIC", "",""),
            	new JadeEffectInfo("3make", "MUSIC", "",""),
        };
    }

}
