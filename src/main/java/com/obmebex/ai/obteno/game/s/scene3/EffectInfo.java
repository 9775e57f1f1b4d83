/*
 * Registers scene 3's sound effects, all of type MUSIC with empty third and fourth arguments, so
 * each entry is defined only by its key.
 */
package com.obmebex.ai.obteno.game.s.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		// The keys action_4, action_5 and put_down_photos also appear in scene 30's list. The rest
		// belong to this scene alone.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("robot", "MUSIC", "", ""),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("walk_in_1", "MUSIC", "", ""),
				new JadeEffectInfo("walk_out", "MUSIC", "", ""),
				new JadeEffectInfo("zoom_13", "MUSIC", "", ""),
				new JadeEffectInfo("7faxianl", "MUSIC", "", ""),
				new JadeEffectInfo("8shide", "MUSIC", "", ""),
				new JadeEffectInfo("9shinimen", "MUSIC", "", ""),
				new JadeEffectInfo("10dengxia", "MUSIC", "", ""),
				new JadeEffectInfo("11keyid", "MUSIC", "", ""),
		};
	}
}
