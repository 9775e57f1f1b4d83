/*
 * Declares the scene's only sound effect, keyed animation, with an empty path and note.
 */
package com.obmebex.ai.obteno.game.z.scene35;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		this.data = new JadeEffectInfo[]{
				new JadeEffectInfo("animation", "MUSIC", "", ""),
		};
	}
}
