/*
 * Declares the scene's single effect, keyed animation, of kind MUSIC, with its other two fields
 * left empty.
 */
package com.obmebex.ai.obteno.game.z.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		this.data = new JadeEffectInfo[]{
				new JadeEffectInfo("animation", "MUSIC", "", "")
		};
	}
}
