/*
 * Declares the four named music effects of scene 6; each entry leaves its path and description
 * fields empty.
 */
package com.obmebex.ai.obteno.game.v.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        data = new JadeEffectInfo[] {
            	new JadeEffectInfo("animation", "MUSIC", "", ""),
        	new JadeEffectInfo("run_in", "MUSIC", "", ""),
        	new JadeEffectInfo("3reach", "MUSIC", "", ""),
        	new JadeEffectInfo("4thank", "MUSIC", "", ""),
        };
    }

}
