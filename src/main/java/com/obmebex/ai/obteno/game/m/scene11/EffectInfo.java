/*
 * Registers this scene's sound entries by key: the forest background track, described as the
 * background loop and played when MScene11World starts, plus four entries that have empty paths.
 */
package com.obmebex.ai.obteno.game.m.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * m.scene11 的音效信息
 *
 */
// @formatter:off
public class EffectInfo extends JadeEffectInfo {

	/**
	 * Filled into the inherited data array, which holds one entry per sound.
	 */
	public EffectInfo() {
		this.data = new JadeEffectInfo[] {
		    new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"), 
		    
		    new JadeEffectInfo("fall_in", "MUSIC", "", ""), 
		    new JadeEffectInfo("transition_in", "MUSIC", "", ""), 
		    new JadeEffectInfo("1wow", "MUSIC", "", ""), 
		    new JadeEffectInfo("2wow", "MUSIC", "", ""),
			// @formatter:on
		};
	}
}
