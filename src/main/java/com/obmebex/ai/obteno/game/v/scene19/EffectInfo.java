/*
 * Lists scene19's effects as key, playback type, file path and note; VScene19World.start creates
 * the "bg_idle_forest_1" entry by its key.
 */
package com.obmebex.ai.obteno.game.v.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		JadeEffectInfo[] data = {
		        new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
		        new JadeEffectInfo("walk_in", "MUSIC", "", ""),
		        new JadeEffectInfo("snake_appear", "MUSIC", "", ""),
		        new JadeEffectInfo("jump", "MUSIC", "", ""), 
		        new JadeEffectInfo("1come", "MUSIC", "", "")
	        };
		this.data = data;
	}
}
