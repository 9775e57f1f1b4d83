/*
 * Declares three music effects for scene 00b, each given by a key with empty extra fields.
 */
package com.obmebex.ai.obteno.game.o.scene00b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		this.data = new JadeEffectInfo[] { 
				new JadeEffectInfo("4qingwen", "MUSIC","","" ),
				new JadeEffectInfo("5orlando", "MUSIC","","" ),
				new JadeEffectInfo("6jingx", "MUSIC","","" ),
				};
	}
}
