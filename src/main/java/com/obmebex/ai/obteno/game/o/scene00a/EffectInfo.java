/*
 * Declares three music effects for this scene, each given by a key with empty extra fields.
 */
package com.obmebex.ai.obteno.game.o.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		this.data = new JadeEffectInfo[] { 
				new JadeEffectInfo("1shamo", "MUSIC","","" ),
				new JadeEffectInfo("2daol", "MUSIC","","" ),
				new JadeEffectInfo("3yipaiyiyin", "MUSIC","","" ),
				};
	}
}
