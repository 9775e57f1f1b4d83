/*
 * Lists two effects for dialogue1, named in and effect, both of kind MUSIC with empty remaining
 * fields.
 */
package com.obmebex.ai.obteno.game.z.dialogue1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
			   new JadeEffectInfo("in","MUSIC","",""), 
			   new JadeEffectInfo("effect","MUSIC","",""), 
		};
	}

}
