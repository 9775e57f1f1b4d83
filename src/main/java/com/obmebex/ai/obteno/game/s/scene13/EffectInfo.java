/*
 * Registers the seven sound effects of scene 13, each declared as type MUSIC with empty third and
 * fourth arguments, so the name is the only per-effect data.
 */
package com.obmebex.ai.obteno.game.s.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		this.data = new JadeEffectInfo[] {

				new JadeEffectInfo(
						"action_4",
						"MUSIC", "", ""),

				new JadeEffectInfo(
						"action_5",
						"MUSIC", "", ""),

				new JadeEffectInfo(
						"door_open",
						"MUSIC", "", ""),

				new JadeEffectInfo(
						"light",
						"MUSIC", "", ""),

				new JadeEffectInfo(
						"put_down_photos",
						"MUSIC", "", ""),

				new JadeEffectInfo(
						"walk_in",
						"MUSIC", "", ""),

				new JadeEffectInfo(
						"3zhuanchang",
						"MUSIC", "", "")
		};
	}
}
