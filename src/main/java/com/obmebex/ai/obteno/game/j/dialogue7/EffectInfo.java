/*
 * Fills the inherited data array with two effect entries, "effect" and "in", both of kind MUSIC.
 */
package com.obmebex.ai.obteno.game.j.dialogue7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
    	data = new JadeEffectInfo[] {
    			new JadeEffectInfo("effect", "MUSIC", "", ""), 
    			new JadeEffectInfo("in", "MUSIC", "", ""), 

    	};
    }
}
