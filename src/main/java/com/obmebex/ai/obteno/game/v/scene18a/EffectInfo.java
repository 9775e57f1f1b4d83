/*
 * Lists the v.scene18a sound effects; only the looping forest background, which
 * VScene18aWorld.start passes to createAudio, has a file path.
 */
package com.obmebex.ai.obteno.game.v.scene18a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"), 
				
				new JadeEffectInfo("1road",	"MUSIC", "",	""),
				new JadeEffectInfo("2careful", "MUSIC", "", ""),
		};
	}

}
