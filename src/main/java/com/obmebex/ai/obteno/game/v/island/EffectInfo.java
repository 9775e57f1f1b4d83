package com.obmebex.ai.obteno.game.v.island;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		// Empty array: this island declares no effect entries.
		this.data = new JadeEffectInfo[] {
			// place your effect info here
		};
	}
}
