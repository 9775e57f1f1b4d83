/*
 * Lists two sound effects, in and effect, both of MUSIC kind with empty path and note fields.
 */
package com.obmebex.ai.obteno.game.s.dialogue6;

import com.obmebex.gdx.jade.JadeEffectInfo;

/** 音效列表 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		data = new JadeEffectInfo[] {

		new JadeEffectInfo("in", "MUSIC", "", ""),
				new JadeEffectInfo("effect", "MUSIC", "", ""),

		};
	}

}
