/*
 * Registers five scene 14 sound effects, all typed MUSIC, each given only an id with empty path
 * and description.
 */
package com.obmebex.ai.obteno.game.t.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		super();
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("animation", "MUSIC", "", ""),
				new JadeEffectInfo("5wenhao", "MUSIC", "", ""),
				new JadeEffectInfo("6shide", "MUSIC", "", ""),
				new JadeEffectInfo("7winter", "MUSIC", "", ""),
				new JadeEffectInfo("8enen", "MUSIC", "", "")
        };
	}
}
