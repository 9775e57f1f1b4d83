/*
 * Registers one MUSIC effect entry, "animation", for scene 14.
 */
package com.obmebex.ai.obteno.game.w.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		data = new JadeEffectInfo[] { 
					new JadeEffectInfo("animation", "MUSIC", "", ""),  
		};
	}
}
