/*
 * Registers two sound-effect entries, "in" and "effect", both MUSIC with empty message and part.
 */
package com.obmebex.ai.obteno.game.h.dialogue5;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 */
public class EffectInfo extends JadeEffectInfo {

	{
		data = new JadeEffectInfo[] {
				// ENTITY, EFFECT, MESSAGE, PART
				new JadeEffectInfo("in", "MUSIC", "", ""),
				new JadeEffectInfo("effect", "MUSIC", "", "")
		};
	}

}
