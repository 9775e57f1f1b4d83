/*
 * Declares scene 18's two MUSIC effects: "hint", whose path is empty, and "select_in_21", which
 * points to an mp3 file.
 */
package com.obmebex.ai.obteno.game.y.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
		new JadeEffectInfo("hint", "MUSIC", "", ""),
		new JadeEffectInfo("select_in_21", "MUSIC", "/audio/effect/select_in_21.mp3", "")
		};
	}
}
