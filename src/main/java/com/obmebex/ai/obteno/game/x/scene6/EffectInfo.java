/*
 * Declares the scene's three named sound effects, each of kind MUSIC, where only put_down_photos
 * gives an audio file path.
 */
package com.obmebex.ai.obteno.game.x.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
				new JadeEffectInfo("elevator_open", "MUSIC", "", ""),
		};
	}
}
