/*
 * Registers two effect entries, "in" and "effect", each tagged MUSIC with its last two fields
 * empty.
 */
package com.obmebex.ai.obteno.game.x.dialogue1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // @on

		data = new JadeEffectInfo[] {
				
				new JadeEffectInfo("in", "MUSIC", "",""),
				new JadeEffectInfo("effect", "MUSIC", "",""),
				
		};
        // @off
    }
}
