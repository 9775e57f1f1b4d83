/*
 * Registers the scene's sound effects by key. The three background loops that have file paths are
 * the ones WScene9aWorld.start creates with createAudio, while walk_in and walk_out carry empty
 * strings.
 */
package com.obmebex.ai.obteno.game.w.scene9a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
 
	public EffectInfo() {
		data = new JadeEffectInfo[] {
				
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
				
				new JadeEffectInfo("bg_idle_water_15", "MUSIC", "/audio/effect/bg_idle_water_15.mp3", "背景循环"),
				
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
				
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				
				new JadeEffectInfo("walk_out", "MUSIC", "",""),
		};
	}
}
