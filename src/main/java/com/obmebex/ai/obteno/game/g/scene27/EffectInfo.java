/*
 * Lists scene 27's sound effects by name, each typed MUSIC with empty path and note fields.
 */
package com.obmebex.ai.obteno.game.g.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo () {
		// These names are the keys sound calls use, so they must match the calling code exactly.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("dog_action", "MUSIC", "", ""),
				new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
				new JadeEffectInfo("finish", "MUSIC", "", ""),
				new JadeEffectInfo("tp", "MUSIC", "", ""),
				new JadeEffectInfo("jump_8", "MUSIC", "", ""),
				new JadeEffectInfo("1bgm", "MUSIC", "", ""),
				new JadeEffectInfo("2end", "MUSIC", "", ""),
				new JadeEffectInfo("spin_5", "MUSIC", "", ""),
				new JadeEffectInfo("tree", "MUSIC", "", ""),
		};
	}
}
