/*
 * Names the sound effects of scene 26, each a MUSIC entry with empty path and description fields,
 * placed in the inherited data array by the constructor.
 */
package com.obmebex.ai.obteno.game.e.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效资源
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {

			new JadeEffectInfo("walk_in", "MUSIC", "", ""),

			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

			new JadeEffectInfo("1_match", "MUSIC", "", ""),

			new JadeEffectInfo("walk_out", "MUSIC", "", ""),

			new JadeEffectInfo("elevator_close", "MUSIC", "", ""),

			new JadeEffectInfo("1_shake", "MUSIC", "", ""),

			new JadeEffectInfo("2_shake", "MUSIC", "", ""),

			new JadeEffectInfo("2_fail", "MUSIC", "", ""),

		};
	}

}
