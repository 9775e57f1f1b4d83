/*
 * Registers the splash screen's single music effect, sfx_splash, with both remaining fields empty.
 */
package com.obmebex.ai.obteno.game.ui.splash;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("sfx_splash", "MUSIC", "", ""),
		};
	}

}
