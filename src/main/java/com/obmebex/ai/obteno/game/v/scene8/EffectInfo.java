/*
 * Registers two MUSIC effects for scene 8, keyed 1glass and 2nb, each with empty trailing strings.
 */
package com.obmebex.ai.obteno.game.v.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
                new JadeEffectInfo("1glass", "MUSIC", "", ""),
                new JadeEffectInfo("2nb", "MUSIC", "", ""),
		};
	}

}
