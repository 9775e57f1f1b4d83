/*
 * Sets the inherited sound-effect data to an empty array, so no effects are configured.
 */
package com.obmebex.ai.obteno.game.m.song;

import com.obmebex.gdx.jade.JadeEffectInfo;

/** 音效配置信息 */
public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		data = new JadeEffectInfo[] {
				// WAV_GAME-LIST

				// Mp3_GAME-LIST

				// RES_GAME-LIST

		};
	}
}
