/*
 * Declares scene 23's two sound entries; IScene23World.start loops idle as soon as the scene
 * starts.
 */
package com.obmebex.ai.obteno.game.i.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("idle", "MUSIC", "", "背景循环"),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
		};
	}

}
