/*
 * Registers scene11's three sound effects in the inherited data array; bg_idle_forest_1, noted as
 * the background loop, is the key YScene11World.start passes to createAudio.
 */
package com.obmebex.ai.obteno.game.y.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效播放信息
 *
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
			new JadeEffectInfo("walk_in", "MUSIC", "", ""),
			new JadeEffectInfo("right_answer_50", "MUSIC", "/audio/effect/right_answer_50.mp3", ""),
		};
	}

}
