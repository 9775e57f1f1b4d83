/*
 * Declares three sound effects of kind MUSIC. Only put_down_photos_1 gives an explicit file path;
 * the other two leave the path empty.
 */
package com.obmebex.ai.obteno.game.u.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		JadeEffectInfo[] effects = {
				new JadeEffectInfo("door_open_13", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", ""),
				new JadeEffectInfo("yy_in", "MUSIC", "", ""),

		};
		this.data = effects;
	}
}
